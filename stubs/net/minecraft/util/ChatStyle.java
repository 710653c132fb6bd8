// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

public class ChatStyle
{
	EnumChatFormatting color;
	ClickEvent click;
	HoverEvent hover;

	public ChatStyle func_150238_a(EnumChatFormatting color) {
		this.color = color;
		return this;
	}

	public ChatStyle func_150241_a(ClickEvent click) {
		this.click = click;
		return this;
	}

	public ChatStyle func_150209_a(HoverEvent hover) {
		this.hover = hover;
		return this;
	}
}
