/*
 * Changes blocks in an Area's box, in the dimension of its first corner. Fill sets every block,
 * wall sets only the four vertical sides, and replace sets only blocks of a given id. Both corners
 * must be set.
 */
package com.miredor.tools;

import com.miredor.elements.Area;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class BlockEdit
{
	public static void fillArea(Area area, int blockID) {
		edit(area, null, blockID, false);
	}

	public static void wallArea(Area area, int blockID) {
		edit(area, null, blockID, true);
	}

	public static void replaceArea(Area area, int targetBlockID, int replacementBlockID) {
		edit(area, targetBlockID, replacementBlockID, false);
	}

	// Sets each block of the box, or only of its four sides, that is of the target id or any when it is null.
	private static void edit(Area area, Integer targetBlockID, int blockID, boolean sidesOnly) {
		World world = MinecraftServer.func_71276_C().func_71218_a(area.first.dimension);
		Block block = Block.func_149729_e(blockID);
		// Corners may come in any order and both ends count, so corners 0 and 2 give blocks 0, 1
		// and 2. The int cast truncates toward zero.
		int x0 = (int) Math.min(area.first.x, area.second.x), x1 = (int) Math.max(area.first.x, area.second.x);
		int y0 = (int) Math.min(area.first.y, area.second.y), y1 = (int) Math.max(area.first.y, area.second.y);
		int z0 = (int) Math.min(area.first.z, area.second.z), z1 = (int) Math.max(area.first.z, area.second.z);
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					// Only the outer x and z faces count as sides, so walls leave the inside of
					// the top and bottom layers open.
					boolean side = x == x0 || x == x1 || z == z0 || z == z1;
					if ((side || !sidesOnly) && (targetBlockID == null || Block.func_149682_b(world.func_147439_a(x, y, z)) == targetBlockID)) {
						world.func_147449_b(x, y, z, block);
					}
				}
			}
		}
	}
}
