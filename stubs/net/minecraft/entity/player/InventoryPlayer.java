// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public int func_70447_i() {
		for (int slot = 0; slot < field_70462_a.length; slot++) if (field_70462_a[slot] == null) return slot;
		return -1;
	}

	/** True when all the stack's items found room. */
	public boolean func_70441_a(ItemStack stack) {
		// Fills slots strictly in order, whereas the game tops up matching stacks first.
		for (int slot = 0; slot < field_70462_a.length && stack.field_77994_a > 0; slot++) {
			if (field_70462_a[slot] == null) {
				field_70462_a[slot] = stack.func_77946_l();
				field_70462_a[slot].field_77994_a = 0;
			}
			ItemStack held = field_70462_a[slot];
			if (held.func_77969_a(stack)) {
				int moved = Math.min(stack.field_77994_a, held.func_77976_d() - held.field_77994_a);
				held.field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		return stack.field_77994_a == 0;
	}
}
