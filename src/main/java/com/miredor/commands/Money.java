/*
 * Implements the "money" command, which shows the calling player, in green, the balance returned
 * by getMoney. It takes no arguments, and any that are given are ignored.
 */
package com.miredor.commands;

import com.miredor.commands.templates.Command;
import com.miredor.elements.Player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;

public class Money extends Command
{
	@Override
	public String getName() {
		return "money";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "Show your current balance.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		sender.sendChatMessage("§aYou have $" + sender.getMoney() + ".");
	}

	@Override
	public void processConsole(ICommandSender sender, String[] args) {

	}
	
	@Override
	public IChatComponent getFancyUsage()
	{
		return null;
	}
}
