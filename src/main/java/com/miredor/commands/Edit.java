/*
 * Implements the op-only "edit" command, which applies a block operation to every Area of the
 * player's current selection, looked up in SlashEventHandler's selection map. "fill" and "wall"
 * take one block id, and "replace" takes a target id and a replacement id. Each area in the
 * selection list is passed to the matching BlockEdit method in turn.
 */
package com.miredor.commands;

import com.miredor.chats.templates.ChatText;
import com.miredor.chats.templates.Tooltip;
import com.miredor.commands.templates.Command;
import com.miredor.elements.Area;
import com.miredor.elements.ComplexArea;
import com.miredor.elements.Player;
import com.miredor.fml.SlashEventHandler;
import com.miredor.tools.BlockEdit;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;

public class Edit extends Command
{
	public Edit() {
		requireOp = true;
	}

	@Override
	public String getName() {
		return "edit";
	}

	@Override
	public String getUsage(ICommandSender sender) {
		return "edit a selected area.";
	}

	@Override
	public void processPlayer(Player sender, String[] args) {
		ComplexArea selectedArea = SlashEventHandler.selectionMap.get(sender);
		// The selection must exist and be fully defined, otherwise nothing is edited.
		if (selectedArea != null && selectedArea.isDefined()) {
			try {
				// With two arguments the block id is parsed before the action name is checked, so
				// "/edit foo 1" gets the action message but "/edit fill x" ends in the catch.
				if (args.length == 2) {
					int blockID = Integer.parseInt(args[1]);
					if (args[0].equalsIgnoreCase("fill")) {
						for (Area area : selectedArea.list) {
							BlockEdit.fillArea(area, blockID);
						}
						sender.sendChatMessage("§7Editing blocks.");
					} else if (args[0].equalsIgnoreCase("wall")) {
						for (Area area : selectedArea.list) {
							BlockEdit.wallArea(area, blockID);
						}
						sender.sendChatMessage("§7Editing blocks.");
					} else {
						sender.sendChatMessage("§7You may only \"fill\", \"wall\" or \"replace\" an area atm.");
					}
				} else if (args.length == 3) {
					if (args[0].equalsIgnoreCase("replace")) {
						int targetBlockID = Integer.parseInt(args[1]);
						int replacementBlockID = Integer.parseInt(args[2]);

						for (Area area : selectedArea.list) {
							BlockEdit.replaceArea(area, targetBlockID, replacementBlockID);
						}
						sender.sendChatMessage("§7Editing blocks.");
					} else {
						sender.sendChatMessage("§7You may only \"fill\", \"wall\" or \"replace\" an area atm.");
					}
				} else {
					IChatComponent reply = new ChatText("Please select an action: ").func_150257_a(getFancyUsage());
					sender.sendChatMessage(reply);
				}
			} catch (Exception e) {
				sender.sendChatMessage("§7Please enter an valid block id.");
			}
		} else {
			sender.sendChatMessage("§7You need to select an area first.");
		}
	}

	@Override
	public void processConsole(ICommandSender console, String[] args) {

	}

	@Override
	public IChatComponent getFancyUsage() {
		return new Tooltip("detail", "/edit <fill/wall> blockID\n/edit replace targetBlockID replacementBlockID");
	}
}
