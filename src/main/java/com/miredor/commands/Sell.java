/*
 * Implements the "sell" command for the stack held in the player's hand, in three forms. With no
 * arguments it quotes the sell price with a clickable sell button, "yes" sells at once, and a
 * player name plus a price sends that player a trade offer with accept and deny buttons. Each
 * button is a RunCode stored in Run.map under an id from Run.getUniqueCodeID, and its
 * RunCodeClickEvent makes a click run "/run <id>". Trades settle through canSell and sellItem here
 * and through Buy.canBuy and Buy.buyItem.
 */
package com.miredor.commands;

import com.miredor.chats.templates.ChatText;
import com.miredor.chats.templates.RunCodeClickEvent;
import com.miredor.chats.templates.Tooltip;
import com.miredor.commands.templates.Command;
import com.miredor.commands.templates.RunCode;
import com.miredor.elements.Player;
import com.miredor.io.PriceFile;
import com.miredor.tools.Server;

import java.util.ArrayList;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class Sell extends Command
{
	@Override
	public String getName() {
		return "sell";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "sell the item stack you are holding in hand.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		// Null when the hand is empty, which is checked before any branch reads the stack.
		final ItemStack item = sender.entityPlayerMP.func_71045_bC();
		ChatText reply = new ChatText();

		if (item == null) {
			reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
			reply.func_150258_a("Please hold the item you want to sell in your hand.");
			sender.sendChatMessage(reply);
		} else if (args.length == 0) {
			Integer price = PriceFile.sell.getPrice(Item.func_150891_b(item.func_77973_b()), item.func_77960_j());
			if (price != null) {
				// Arguments for the quote button are the stack, the unit price and the count; the
				// button reads only the first two when clicked.
				ArrayList list = new ArrayList();
				list.add(item.func_77946_l());

				Double id = Run.getUniqueCodeID();
				list.add(price);
				list.add(item.field_77994_a);

				RunCode runCode = new RunCode(list) {
					@Override
					public void run(Player clicker) {
						// Sells at the quoted price, and sellItem rechecks that the clicker holds
						// the stack.
						Sell.sellItem(clicker, (ItemStack) this.args.get(0), (Integer) this.args.get(1));
					}
				};
				Run.map.put(id, runCode);

				reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN));
				reply.func_150258_a(item.field_77994_a + " ");
				reply.func_150257_a(item.func_151000_E());
				// The shown total is count times unit price, e.g. 10 items at $3 shows "worth
				// $30".
				reply.func_150258_a(" worth $" + item.field_77994_a * price + " ");

				Tooltip button = new Tooltip("sell", "click to sell\n" + item.field_77994_a + " " + item.func_82833_r() + "\nfor $" + item.field_77994_a * price + ".");
				button.func_150256_b().func_150241_a(new RunCodeClickEvent(id));

				reply.func_150257_a(button);
				sender.sendChatMessage(reply);
			} else {
				reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
				reply.func_150257_a(item.func_151000_E());
				reply.func_150258_a(" can not be sold.");
				sender.sendChatMessage(reply);
			}
		} else if (args.length == 1 && args[0].equalsIgnoreCase("yes")) {
			// Skips the quote; a missing price is reported by sellItem as not sellable.
			sellItem(sender, item, PriceFile.sell.getPrice(Item.func_150891_b(item.func_77973_b()), item.func_77960_j()));
		} else if (args.length == 2) {
			try {
				String buyerName = args[0];
				final int price = Integer.parseInt(args[1]);
				// Caps the per-item price so that count times price stays within int: for a
				// 64-item stack the highest accepted price is Integer.MAX_VALUE / 64 = 33554431.
				// Math.max keeps the divisor at least 1, and the thrown exception falls to the
				// catch, which prints the usage.
				if (price < 0 || price > Integer.MAX_VALUE / Math.max(1, item.field_77994_a)) {
					throw new NumberFormatException(args[1]);
				}

				EntityPlayerMP buyerEntity = Server.getPlayer(buyerName);
				if (buyerEntity != null) {
					reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN));
					reply.func_150258_a("Your offer has been sent to " + buyerName + ".");
					sender.sendChatMessage(reply);

					Player buyer = new Player(buyerEntity);

					ChatText offer = new ChatText(sender.name + " wants to sell you " + item.field_77994_a + " ");
					offer.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.DARK_PURPLE));
					offer.func_150257_a(item.func_151000_E());
					offer.func_150258_a(" for $" + price + " each. ");

					Tooltip accept = new Tooltip("buy", "buy the item.");
					// Accept arguments by index are 0 stack, 1 unit price, 2 seller, 3 accept id
					// and 4 deny id; index 4 is appended further down once the deny id exists.
					ArrayList list = new ArrayList();
					list.add(item.func_77946_l());

					Double id = Run.getUniqueCodeID();
					list.add(price);
					list.add(sender);
					list.add(id);

					RunCode acceptAction = new RunCode(list) {
						@Override
						public void run(Player clicker) {
							// Removes both the accept and the deny entries, so neither button's
							// entry stays in Run.map after this click.
							Run.map.remove(this.args.get(3));
							Run.map.remove(this.args.get(4));
							Player seller = (Player) this.args.get(2);
							ItemStack item = (ItemStack) this.args.get(0);

							seller.sendChatMessage("§a" + clicker.name + " accepted your offer.");
							int price = (Integer) this.args.get(1);

							// Both sides are checked before either changes, so a failed check
							// moves nothing; otherwise the seller's stack is taken and paid for,
							// then the buyer is charged and given the stack.
							if (Sell.canSell(seller, item) && Buy.canBuy(clicker, item, price)) {
								Sell.sellItem(seller, item, price);
								Buy.buyItem(clicker, item, price);
							} else {
								seller.sendChatMessage("§7trade failed becase... I blame dirt block :(");
								clicker.sendChatMessage("§7trade failed becase... I blame dirt block :(");
							}
						}
					};
					Run.map.put(id, acceptAction);

					accept.func_150256_b().func_150241_a(new RunCodeClickEvent(id));

					Tooltip deny = new Tooltip("deny", "deny the offer.");
					// Deny arguments are 0 seller, 1 deny id and 2 accept id, so denying also
					// clears the accept entry.
					ArrayList denyList = new ArrayList();
					denyList.add(sender);

					Double denyId = Run.getUniqueCodeID();
					denyList.add(denyId);
					denyList.add(id);
					list.add(denyId);

					RunCode denyAction = new RunCode(denyList) {
						@Override
						public void run(Player clicker) {
							Run.map.remove(this.args.get(1));
							Run.map.remove(this.args.get(2));
							((Player) this.args.get(0)).sendChatMessage("§7" + clicker.name + " has denied your offer.");
						}
					};
					Run.map.put(denyId, denyAction);

					deny.func_150256_b().func_150241_a(new RunCodeClickEvent(denyId));

					offer.func_150257_a(accept);
					offer.func_150258_a(" or ");
					offer.func_150257_a(deny);
					offer.func_150258_a("?");

					buyer.sendChatMessage(offer);
				} else {
					reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
					reply.func_150258_a("Cannot find player named " + buyerName + ".");
					sender.sendChatMessage(reply);
				}
			} catch (Exception e) {
				reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
				reply.func_150258_a("Please check the usage: ").func_150257_a(getFancyUsage());
				sender.sendChatMessage(reply);
			}
		} else {
			reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
			reply.func_150258_a("Please check the usage: ").func_150257_a(getFancyUsage());
			sender.sendChatMessage(reply);
		}
	}

	public static boolean canSell(Player seller, ItemStack item) {
		return seller.hasItemStack(item);
	}

	/**
	 * A null price means the item has no sell entry. Otherwise the seller must hold the stack,
	 * which is removed while price times count is added to the balance, e.g. $3 times 10 items
	 * adds $30.
	 */
	public static boolean sellItem(Player seller, ItemStack item, Integer price) {
		if (price == null) {
			seller.sendChatMessage("§7This item can not be sold.");
			return false;
		}
		boolean result = true;
		ChatText reply = new ChatText();
		if (seller.hasItemStack(item)) {
			reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN));
			reply.func_150258_a("You have sold " + item.field_77994_a + " ");
			reply.func_150257_a(item.func_151000_E());
			reply.func_150258_a(" for $" + price * item.field_77994_a + ".");
			seller.removeItemStack(item);
			seller.setMoney(seller.getMoney() + price * item.field_77994_a);
			seller.sendChatMessage(reply);

			seller.sendChatMessage("§aYou have $" + seller.getMoney() + ".");
		} else {
			result = false;
			reply.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
			reply.func_150258_a("You don't have " + item.field_77994_a + " ");
			reply.func_150257_a(item.func_151000_E());
			seller.sendChatMessage(reply);
		}

		return result;
	}

	@Override
	public void processConsole(ICommandSender console, String[] args) {

	}

	@Override
	public IChatComponent getFancyUsage() {
		return new Tooltip("detail", "You may use sell yes to skip the confirmation.\n \n/sell playerName pricePerItem\nwill sell your held item to that player.");
	}
}
