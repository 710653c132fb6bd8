/*
 * Mod entry point. At server start it registers six commands under their getName names, then the
 * handler for block clicks and deaths, so selections and death spots are only tracked from then
 * on.
 */
package com.miredor.fml;

import com.miredor.commands.Back;
import com.miredor.commands.Buy;
import com.miredor.commands.Edit;
import com.miredor.commands.Money;
import com.miredor.commands.Run;
import com.miredor.commands.Sell;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "slash", name = "Slash", version = "1.0")
public class Slash
{
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new Back());
		event.registerServerCommand(new Buy());
		event.registerServerCommand(new Edit());
		event.registerServerCommand(new Money());
		event.registerServerCommand(new Run());
		event.registerServerCommand(new Sell());
		MinecraftForge.EVENT_BUS.register(new SlashEventHandler());
	}
}
