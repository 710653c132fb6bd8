// Stand-in for the Minecraft 1.7.10 server with Forge: what the mod calls.
package net.minecraft.util;

public enum EnumChatFormatting
{
	GRAY, GREEN, DARK_PURPLE
}
