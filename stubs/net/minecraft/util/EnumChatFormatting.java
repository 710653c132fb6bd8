// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.util;

public enum EnumChatFormatting
{
	GRAY, GREEN, DARK_PURPLE
}
