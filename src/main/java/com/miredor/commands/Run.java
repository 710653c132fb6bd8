/*
 * Runs the action behind a clickable chat button. Each RunCode sits in a shared map under a random
 * number, and /run with that number runs it for the player who clicked.
 */
package com.miredor.commands;

import com.miredor.commands.templates.Command;
import com.miredor.commands.templates.RunCode;
import com.miredor.elements.Player;

import java.util.HashMap;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;

public class Run extends Command
{
	/**
	 * Ids that are not in the map, whether used or never issued, get the expired-link reply.
	 */
	public static HashMap<Double, RunCode> map = new HashMap<Double, RunCode>();

	/**
	 * Draws random doubles in [0, 1) until one is free, so a new id never overwrites a stored
	 * action.
	 */
	static Double getUniqueCodeID() {
		Double id;
		do {
			id = Math.random();
		} while (map.containsKey(id));
		return id;
	}

	@Override
	public String getName() {
		return "run";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "<id> what a chat button does.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		// The id is parsed as a Double, so a missing or non-numeric argument throws here instead
		// of reaching the expired reply.
		RunCode code = map.get(Double.valueOf(args[0]));
		if (code != null) {
			code.run(sender);
		} else {
			sender.sendChatMessage("§7This link has expired.");
		}
	}

	@Override
	public void processConsole(ICommandSender console, String[] args) {

	}

	@Override
	public IChatComponent getFancyUsage() {
		return null;
	}
}
