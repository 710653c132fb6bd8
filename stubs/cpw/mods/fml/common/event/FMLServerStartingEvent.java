// Stand-in for the Minecraft 1.7.10 server with Forge.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	public void registerServerCommand(CommandBase command) {
		MinecraftServer.func_71276_C().commands.put(command.func_71517_b(), command);
	}
}
