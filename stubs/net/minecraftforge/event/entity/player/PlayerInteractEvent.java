// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Unlike Forge's event, this has no face or world and cannot be cancelled.
 */
public class PlayerInteractEvent
{
	public enum Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK }

	public final EntityPlayerMP entityPlayer;
	public final Action action;
	public final int x, y, z;

	public PlayerInteractEvent(EntityPlayerMP player, Action action, int x, int y, int z) {
		entityPlayer = player;
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
