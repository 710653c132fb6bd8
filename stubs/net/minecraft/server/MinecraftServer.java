// Stand-in for the Minecraft 1.7.10 server with Forge: what the mod calls, and a console playing the server and its players.
package net.minecraft.server;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class MinecraftServer
{
	private static MinecraftServer server;
	public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();
	private final ServerConfigurationManager players = new ServerConfigurationManager();
	private final Map<Integer, World> worlds = new HashMap<Integer, World>();

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public ServerConfigurationManager func_71203_ab() {
		return players;
	}

	public World func_71218_a(int dimension) {
		return worlds.computeIfAbsent(dimension, id -> new World());
	}

	/**
	 * Unlike the real server's main, this takes a mod class name and calls its event-handler
	 * methods with a server-starting event. It then treats each stdin line as a console line.
	 */
	public static void main(String[] args) throws Exception {
		server = new MinecraftServer();
		Object mod = Class.forName(args[0]).newInstance();
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLServerStartingEvent());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) server.console(line);
	}

	/**
	 * These lines act for players with give, hold, inv, left, right, at, die and where, or add ops
	 * and read block ids; the real console takes none of these.
	 */
	public void console(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("op")) players.ops.add(words[1]);
			else if (words[0].equals("block")) System.out.println(Block.func_149682_b(func_71218_a(number(words[1])).func_147439_a(number(words[2]), number(words[3]), number(words[4]))));
			else if (words.length > 1) play(words);
		}
		catch (Exception e) {
			System.out.println(e);
		}
	}

	private void play(String[] words) throws Exception {
		EntityPlayerMP player = players.players.computeIfAbsent(words[0], EntityPlayerMP::new);
		if (words[1].startsWith("/")) {
			CommandBase command = commands.get(words[1].substring(1));
			String error = null;
			if (command == null) error = "Unknown command. Try /help for a list of commands";
			else if (!command.func_71519_b(player)) error = "You do not have permission to use this command.";
			else try {
				command.func_71515_b(player, Arrays.copyOfRange(words, 2, words.length));
			}
			catch (Exception e) {
				error = "An unknown error occurred while attempting to perform this command";
			}
			if (error != null) player.func_145747_a(new ChatComponentText(error));
		}
		else if (words[1].equals("give")) {
			String[] id = words[2].split(":");
			ItemStack stack = new ItemStack(Item.func_150899_d(number(id[0])));
			if (id.length == 2) stack.func_77964_b(number(id[1]));
			stack.field_77994_a = number(words[3]);
			player.field_71071_by.func_70441_a(stack);
		}
		else if (words[1].equals("hold")) player.field_71071_by.field_70461_c = number(words[2]);
		else if (words[1].equals("inv")) {
			for (int slot = 0; slot < player.field_71071_by.field_70462_a.length; slot++) {
				ItemStack stack = player.field_71071_by.field_70462_a[slot];
				if (stack != null) System.out.println(slot + ": " + stack.field_77994_a + " " + stack.func_82833_r() + " " + Item.func_150891_b(stack.func_77973_b()) + ":" + stack.func_77960_j());
			}
		}
		else if (words[1].equals("left") || words[1].equals("right")) {
			PlayerInteractEvent.Action action = words[1].equals("left") ? PlayerInteractEvent.Action.LEFT_CLICK_BLOCK : PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK;
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, action, number(words[2]), number(words[3]), number(words[4])));
		}
		else if (words[1].equals("at")) {
			players.func_72356_a(player, number(words[2]));
			player.func_70634_a(number(words[3]), number(words[4]), number(words[5]));
		}
		else if (words[1].equals("die")) {
			// Respawns the player at 0 64 0 in dimension 0 at once, whereas the game waits for the
			// player.
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
			players.func_72356_a(player, 0);
			player.func_70634_a(0, 64, 0);
		}
		else if (words[1].equals("where")) System.out.println(words[0] + " " + player.field_71093_bK + " " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
	}

	private static int number(String text) {
		return Integer.parseInt(text);
	}
}
