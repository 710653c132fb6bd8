// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class World
{
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(x + " " + y + " " + z);
		return block == null ? Block.func_149729_e(0) : block;
	}

	/**
	 * Always true; the real world rejects out-of-range coordinates by returning false.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		blocks.put(x + " " + y + " " + z, block);
		return true;
	}
}
