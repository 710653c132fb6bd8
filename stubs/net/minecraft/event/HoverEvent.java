// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

public class HoverEvent
{
	public enum Action { SHOW_TEXT }

	public final Action action;
	public final IChatComponent value;

	public HoverEvent(Action action, IChatComponent value) {
		this.action = action;
		this.value = value;
	}
}
