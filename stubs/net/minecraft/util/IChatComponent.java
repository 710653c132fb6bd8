// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.util;

public interface IChatComponent
{
	IChatComponent func_150258_a(String text);

	IChatComponent func_150257_a(IChatComponent part);

	IChatComponent func_150255_a(ChatStyle style);

	ChatStyle func_150256_b();
}
