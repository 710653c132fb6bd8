/*
 * Finds an online player entity by name through the server's player list.
 */
package com.miredor.tools;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class Server
{
	public static EntityPlayerMP getPlayer(String name) {
		return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
	}
}
