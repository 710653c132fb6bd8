/*
 * Base of the mod's commands. It answers the game's command hooks with getName and getUsage and
 * splits each run by sender: a server player is wrapped in Player and passed to processPlayer, and
 * any other sender goes to processConsole.
 */
package com.miredor.commands.templates;

import com.miredor.elements.Player;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

public abstract class Command extends CommandBase
{
	/**
	 * False unless a subclass sets it, which leaves the command open to everyone.
	 */
	public boolean requireOp;

	public abstract String getName();

	public abstract String getUsage(ICommandSender sender);

	public abstract void processPlayer(Player sender, String[] args);

	public abstract void processConsole(ICommandSender console, String[] args);

	public abstract IChatComponent getFancyUsage();

	@Override
	public String func_71517_b() {
		return getName();
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return getUsage(sender);
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (sender instanceof EntityPlayerMP) {
			processPlayer(new Player((EntityPlayerMP) sender), args);
		} else {
			processConsole(sender, args);
		}
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// With requireOp set, the sender needs permission level 2 for this command's name.
		return !requireOp || sender.func_70003_b(2, getName());
	}
}
