// Stand-in for the Minecraft 1.7.10 server with Forge.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public class Item
{
	public static final List<Item> field_150901_e = new ArrayList<Item>();

	static {
		// Only six items, unlike the game's full registry.
		new Item(1, "tile.stone", "Stone", 64);
		new Item(2, "tile.grass", "Grass", 64);
		new Item(3, "tile.dirt", "Dirt", 64);
		new Item(4, "tile.stonebrick", "Cobblestone", 64);
		new Item(264, "item.diamond", "Diamond", 64);
		new Item(271, "item.hatchetWood", "Wooden Axe", 1);
	}

	final int id, maxStackSize;
	final String name, displayName;

	private Item(int id, String name, String displayName, int maxStackSize) {
		this.id = id;
		this.name = name;
		this.displayName = displayName;
		this.maxStackSize = maxStackSize;
		field_150901_e.add(this);
	}

	public static Item func_150899_d(int id) {
		for (Item item : field_150901_e) if (item.id == id) return item;
		return null;
	}

	public static int func_150891_b(Item item) {
		return item.id;
	}

	public String func_77658_a() {
		return name;
	}
}
