/*
 * Chat text whose style shows a second text as a tooltip when the mouse hovers over it.
 */
package com.miredor.chats.templates;

import net.minecraft.event.HoverEvent;

public class Tooltip extends ChatText
{
	public Tooltip(String text, String tooltip) {
		super(text);
		func_150256_b().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatText(tooltip)));
	}
}
