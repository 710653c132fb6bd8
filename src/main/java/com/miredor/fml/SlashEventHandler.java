/*
 * Handles two events. A left click on a block while holding item 271 starts a new selection at
 * that block, and a right click sets the second corner of the selection's last box. A player's
 * death stores where they died in Back.lastLocation for /back. Selections sit in a static map
 * keyed by Player, so they last across clicks.
 */
package com.miredor.fml;

import com.miredor.commands.Back;
import com.miredor.elements.Area;
import com.miredor.elements.ComplexArea;
import com.miredor.elements.Location;
import com.miredor.elements.Player;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class SlashEventHandler
{
	public static HashMap<Player, ComplexArea> selectionMap = new HashMap<Player, ComplexArea>();

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		EntityPlayerMP entity = (EntityPlayerMP) event.entityPlayer;
		ItemStack held = entity.func_71045_bC();
		// Any other item, or an empty hand, leaves the click to the game.
		if (held == null || Item.func_150891_b(held.func_77973_b()) != 271) return;

		Player player = new Player(entity);
		Location corner = new Location(entity.field_71093_bK, event.x, event.y, event.z);
		String where = event.x + " " + event.y + " " + event.z + ".";
		if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
			// A left click replaces the whole selection, dropping any earlier boxes.
			ComplexArea selection = new ComplexArea();
			selection.list.add(new Area(corner));
			selectionMap.put(player, selection);
			player.sendChatMessage("§7First corner set to " + where);
		} else if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && selectionMap.containsKey(player)) {
			ComplexArea selection = selectionMap.get(player);
			selection.list.get(selection.list.size() - 1).second = corner;
			player.sendChatMessage("§7Second corner set to " + where);
		}
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		if (event.entityLiving instanceof EntityPlayerMP) {
			EntityPlayerMP entity = (EntityPlayerMP) event.entityLiving;
			Back.lastLocation.put(new Player(entity), new Location(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		}
	}
}
