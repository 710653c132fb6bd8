// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

public class Block
{
	private static final List<Block> blocks = new ArrayList<Block>();

	static {
		for (int id = 0; id <= 4; id++) blocks.add(new Block());
	}

	public static Block func_149729_e(int id) {
		return id > 0 && id < blocks.size() ? blocks.get(id) : blocks.get(0);
	}

	public static int func_149682_b(Block block) {
		return blocks.indexOf(block);
	}
}
