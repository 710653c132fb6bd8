// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class EntityPlayerMP implements ICommandSender
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public double field_70165_t, field_70163_u = 64, field_70161_v;
	public int field_71093_bK;
	private final String name;

	public EntityPlayerMP(String name) {
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public void func_145747_a(IChatComponent message) {
		System.out.println(name + " < " + message);
	}

	/**
	 * Ignores level and command, so any op passes, unlike the game's level check.
	 */
	public boolean func_70003_b(int level, String command) {
		return MinecraftServer.func_71276_C().func_71203_ab().ops.contains(name);
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
	}

	public void func_70634_a(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
