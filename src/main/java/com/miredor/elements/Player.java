/*
 * Wraps a server player entity, identified by name, for chat, a money balance and inventory items.
 * All balances share one money file, which is read once when the class loads and rewritten after
 * every change.
 */
package com.miredor.elements;

import com.miredor.chats.templates.ChatText;
import com.miredor.io.templates.ConfigurationFile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

public class Player
{
	private static ConfigurationFile money = new ConfigurationFile() {
		@Override
		public String getName() {
			return "money.txt";
		}

		@Override
		public String getDir() {
			return "./slash/";
		}
	};

	static {
		// Skipping a missing file lets the first run start with an empty map instead of printing
		// load's error.
		if (money.getFile().exists()) money.load();
	}

	public EntityPlayerMP entityPlayerMP;
	public String name;

	public Player(EntityPlayerMP entityPlayerMP) {
		this.entityPlayerMP = entityPlayerMP;
		name = entityPlayerMP.func_70005_c_();
	}

	@Override
	public boolean equals(Object other) {
		// Equality by name lets maps keyed by Player find entries made from another wrapper of the
		// same player.
		return other instanceof Player && ((Player) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	public void sendChatMessage(String message) {
		sendChatMessage(new ChatText(message));
	}

	public void sendChatMessage(IChatComponent message) {
		entityPlayerMP.func_145747_a(message);
	}

	public int getMoney() {
		String value = money.map.get(name);
		// A player with no entry has 0.
		return value == null ? 0 : Integer.parseInt(value);
	}

	public void setMoney(int amount) {
		money.map.put(name, String.valueOf(amount));
		money.save();
	}

	public boolean addToPlayerInventory(ItemStack item) {
		// Inserts a copy, so the caller's stack keeps its count.
		return entityPlayerMP.field_71071_by.func_70441_a(item.func_77946_l());
	}

	public boolean hasItemStack(ItemStack item) {
		int count = 0;
		for (ItemStack slot : entityPlayerMP.field_71071_by.field_70462_a) {
			if (slot != null && item.func_77969_a(slot)) count += slot.field_77994_a;
		}
		// Sums all matching slots, so 3 and 2 in two slots cover a stack of 5.
		return count >= item.field_77994_a;
	}

	// Slots are replaced, not changed, as the stack given may be one of them.
	public void removeItemStack(ItemStack item) {
		ItemStack[] slots = entityPlayerMP.field_71071_by.field_70462_a;
		int left = item.field_77994_a;
		// Takes from slots front to back. Removing 5 from slots holding 3 and 4 empties the first
		// and leaves 2 in the second.
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] != null && item.func_77969_a(slots[i])) {
				ItemStack rest = slots[i].func_77946_l();
				int taken = Math.min(left, rest.field_77994_a);
				rest.field_77994_a -= taken;
				left -= taken;
				slots[i] = rest.field_77994_a > 0 ? rest : null;
			}
		}
	}
}
