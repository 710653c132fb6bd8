// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent
{
	private final String text;
	private ChatStyle style = new ChatStyle();
	private final List<IChatComponent> parts = new ArrayList<IChatComponent>();

	public ChatComponentText(String text) {
		this.text = text;
	}

	public IChatComponent func_150258_a(String text) {
		return func_150257_a(new ChatComponentText(text));
	}

	public IChatComponent func_150257_a(IChatComponent part) {
		parts.add(part);
		return this;
	}

	public IChatComponent func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	public ChatStyle func_150256_b() {
		return style;
	}

	/** As the console prints it. */
	@Override
	public String toString() {
		// Real ChatComponentText.toString gives a debug form; this prints text, hover, click and
		// parts.
		String line = text;
		if (style.hover != null) line += "<hover: " + style.hover.value.toString().replace("\n", " / ") + ">";
		if (style.click != null) line += "<click: " + style.click.value + ">";
		for (IChatComponent part : parts) line += part;
		return line;
	}
}
