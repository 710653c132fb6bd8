// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager
{
	public final Map<String, EntityPlayerMP> players = new HashMap<String, EntityPlayerMP>();
	public final Set<String> ops = new HashSet<String>();

	public EntityPlayerMP func_152612_a(String name) {
		return players.get(name);
	}

	public void func_72356_a(EntityPlayerMP player, int dimension) {
		// Only sets the field, unlike the real dimension transfer.
		player.field_71093_bK = dimension;
	}
}
