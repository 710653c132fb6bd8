// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.player.EntityPlayerMP;

public class LivingDeathEvent
{
	public final EntityPlayerMP entityLiving;

	public LivingDeathEvent(EntityPlayerMP entity) {
		entityLiving = entity;
	}
}
