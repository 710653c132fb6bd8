/*
 * Implements the "buy" command, which parses an item id, an optional damage value and an optional
 * amount, then charges the player the per-item buy price from PriceFile times the stack size and
 * gives them the stack. The static canBuy and buyItem are also called by Sell to settle
 * player-to-player trades: canBuy only checks, while buyItem checks again and then moves money and
 * items.
 */
package com.miredor.commands;

import com.miredor.chats.templates.ChatText;
import com.miredor.chats.templates.Tooltip;
import com.miredor.commands.templates.Command;
import com.miredor.elements.Player;
import com.miredor.io.PriceFile;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class Buy extends Command
{
	@Override
	public String getName() {
		return "buy";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "<itemID:ItemDamage> [amount] buy an item.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		ChatText reply;

		if (args.length != 1 && args.length != 2) {
			reply = new ChatText();
			reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
			reply.func_150258_a("Please check the usage: ").func_150257_a(getFancyUsage());
			sender.sendChatMessage(reply);
		} else {
			try {
				int damageValue = 0;
				int amount = 1;

				// "1:3" gives id 1 and damage 3, while a bare "1" keeps damage 0; a non-number
				// throws into the catch below, which prints the usage.
				String[] idAndDamage = args[0].split(":");
				int id = Integer.parseInt(idAndDamage[0]);
				if (idAndDamage.length == 2) {
					damageValue = Integer.parseInt(idAndDamage[1]);
				}
				if (args.length == 2) {
					amount = Integer.parseInt(args[1]);
				}

				ItemStack item = new ItemStack(Item.func_150899_d(id));
				item.func_77964_b(damageValue);

				// The amount is clamped to the item's stack limit and to at least 1, so "/buy 1
				// 100" with a limit of 64 buys 64, and "/buy 1 0" buys 1.
				if (amount > item.func_77976_d()) {
					amount = item.func_77976_d();
				}
				if (amount < 1) {
					amount = 1;
				}
				item.field_77994_a = amount;

				buyItem(sender, item, PriceFile.buy.getPrice(id, damageValue));
			} catch (Exception e) {
				reply = new ChatText();
				reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
				reply.func_150258_a("Please check the usage: ").func_150257_a(getFancyUsage());
				sender.sendChatMessage(reply);
			}
		}
	}

	@Override
	public void processConsole(ICommandSender console, String[] args) {

	}

	@Override
	public IChatComponent getFancyUsage() {
		return new Tooltip("example", "/buy 1 buy 1 stone\n/buy 1 20 buy 20 stone\n/buy 1:1 buy a stone with damage value set to 1.");
	}

	/**
	 * Runs the same price, funds and space checks as buyItem but changes nothing, so a trade can
	 * check both sides before either is settled; here space means an empty slot exists.
	 */
	public static boolean canBuy(Player buyer, ItemStack item, Integer price) {
		if (price == null) {
			buyer.sendChatMessage("§7This item is not for sale.");
			return false;
		}

		boolean result = true;
		// Total cost is the unit price times the stack size, e.g. $5 times 20 items is $100.
		int cost = price * item.field_77994_a;

		if (buyer.getMoney() >= cost) {
			// first empty slot, negative when the inventory is full
			if (buyer.entityPlayerMP.field_71071_by.func_70447_i() < 0) {
				buyer.sendChatMessage("§7You don't have space in your inventory.");
				result = false;
			}
		} else {
			buyer.sendChatMessage("§7You only have $" + buyer.getMoney() + ".");
			result = false;
		}

		return result;
	}

	public static boolean buyItem(Player buyer, ItemStack item, Integer price) {
		if (price == null) {
			buyer.sendChatMessage("§7This item is not for sale.");
			return false;
		}

		int cost = price * item.field_77994_a;
		if (buyer.getMoney() >= cost) {
			// Money is taken only after the inventory accepts the stack, so a full inventory
			// leaves the balance unchanged.
			if (buyer.addToPlayerInventory(item)) {
				buyer.setMoney(buyer.getMoney() - cost);

				ChatText text = new ChatText("");
				text.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN));
				text.func_150258_a("You bought " + item.field_77994_a + " ");
				text.func_150257_a(item.func_151000_E());
				text.func_150258_a(" for $" + cost + ".");
				buyer.sendChatMessage(text);

				buyer.sendChatMessage("§aYou have $" + buyer.getMoney() + ".");
				return true;
			} else {
				buyer.sendChatMessage("§7You don't have space in your inventory.");
				return false;
			}
		} else {
			buyer.sendChatMessage("§7You only have $" + buyer.getMoney() + ".");
			return false;
		}
	}
}
