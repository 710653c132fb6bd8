// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.item;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class ItemStack
{
	public int field_77994_a = 1;
	private final Item item;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	public int func_77976_d() {
		return item.maxStackSize;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item);
		copy.field_77994_a = field_77994_a;
		copy.damage = damage;
		return copy;
	}

	public String func_82833_r() {
		return item.displayName;
	}

	public String func_77977_a() {
		return item.name;
	}

	/**
	 * A plain bracketed name, without the item tooltip the game adds.
	 */
	public IChatComponent func_151000_E() {
		return new ChatComponentText("[" + func_82833_r() + "]");
	}

	public boolean func_77969_a(ItemStack other) {
		return item == other.item && damage == other.damage;
	}
}
