// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.command;

public abstract class CommandBase
{
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_71515_b(ICommandSender sender, String[] args);

	public abstract boolean func_71519_b(ICommandSender sender);
}
