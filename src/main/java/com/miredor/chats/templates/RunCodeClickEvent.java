/*
 * Chat click event that makes the clicking client run "/run" followed by the id.
 */
package com.miredor.chats.templates;

import net.minecraft.event.ClickEvent;

public class RunCodeClickEvent extends ClickEvent
{
	public RunCodeClickEvent(double runCodeID) {
		super(Action.RUN_COMMAND, "/run " + runCodeID);
	}
}
