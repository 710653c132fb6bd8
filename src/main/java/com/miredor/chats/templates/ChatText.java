/*
 * Plain chat text component, built empty or from a string.
 */
package com.miredor.chats.templates;

import net.minecraft.util.ChatComponentText;

public class ChatText extends ChatComponentText
{
	public ChatText() {
		this("");
	}

	public ChatText(String text) {
		super(text);
	}
}
