// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.event;

public class ClickEvent
{
	public enum Action { RUN_COMMAND }

	public final Action action;
	public final String value;

	public ClickEvent(Action action, String value) {
		this.action = action;
		this.value = value;
	}
}
