/*
 * A chat-button action, run for the clicking player with the values it keeps in args.
 */
package com.miredor.commands.templates;

import com.miredor.elements.Player;

import java.util.ArrayList;

public abstract class RunCode
{
	public ArrayList args;

	public RunCode(ArrayList args) {
		this.args = args;
	}

	public abstract void run(Player clicker);
}
