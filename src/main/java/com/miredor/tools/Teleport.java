/*
 * Moves a player to a location. It first saves the current spot in Back.lastLocation so /back can
 * return there, and changes dimension before setting the position when the two differ.
 */
package com.miredor.tools;

import com.miredor.commands.Back;
import com.miredor.elements.Location;
import com.miredor.elements.Player;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class Teleport
{
	public static void Warp(Player player, Location to) {
		EntityPlayerMP entity = player.entityPlayerMP;
		Back.lastLocation.put(player, new Location(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		if (entity.field_71093_bK != to.dimension) {
			MinecraftServer.func_71276_C().func_71203_ab().func_72356_a(entity, to.dimension);
		}
		entity.func_70634_a(to.x, to.y, to.z);
	}
}
