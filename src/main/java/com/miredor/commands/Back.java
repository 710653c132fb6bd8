/*
 * Implements the "back" command, which warps a player to the location stored for them in the
 * static lastLocation map. This class only reads that map, so entries must be put there elsewhere
 * before the command can move anyone.
 */
package com.miredor.commands;

import com.miredor.chats.templates.Tooltip;
import com.miredor.commands.templates.Command;
import com.miredor.elements.Location;
import com.miredor.elements.Player;
import com.miredor.tools.Teleport;

import java.util.HashMap;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;

public class Back extends Command {
	public static HashMap<Player, Location> lastLocation = new HashMap<Player, Location>();
	public static HashMap<Player, Long> Lastdeath = new HashMap<Player, Long>();

	@Override
	public String getName() {
		return "back";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "teleport back to where you last teleported from.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		// Null when no location was stored for this player, which is reported instead of
		// teleporting.
		Location location = lastLocation.get(sender);
		if(location!=null)
			Teleport.Warp(sender, location);
		else
			sender.sendChatMessage("§7You haven't teleported before.");
	}

	@Override
	public void processConsole(ICommandSender console, String[] args) {

	}

	@Override
	public IChatComponent getFancyUsage() {
		return new Tooltip("About back to death location", "you may limit this by deny deathback in the permission setting");
	}
}
