/*
 * Tests the mod end to end. start loads the mod into the server, and each test then types console
 * lines, each naming a player and an action or starting with op or block, and checks the printed
 * text, where a message to a player reads "name < text". All tests share one server, its slash
 * folder, and players made on first mention, so each test uses its own names.
 */
package com.miredor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plays the console of the stand-in host, which loads the mod as FML does. */
class SlashTest
{
	static final Path slash = Path.of("slash");
	static String defaultPrices;

	@BeforeAll
	static void start() throws Exception {
		// Clears the slash folder so balances and prices start fresh; listFiles gives null when
		// the folder is missing.
		File[] files = slash.toFile().listFiles();
		if (files != null) for (File file : files) file.delete();
		// Empty stdin ends main's read loop at once, so main returns after loading the mod.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		MinecraftServer.main(new String[] {"com.miredor.fml.Slash"});
		// One /buy leaves Buy_price.txt with its default lines, which are kept in defaultPrices
		// before any prices are added.
		play("admin /buy 1");
		defaultPrices = Files.readString(slash.resolve("Buy_price.txt"));
		price("Sell_price.txt", "1:0|tile.stone=5");
		// Stone sells at 5, and dirt buys at 2 and stone at 10; these are the prices the tests
		// below add up.
		price("Buy_price.txt", "3:0|tile.dirt=2\n1:0|tile.stone=10");
	}

	static void price(String file, String lines) throws Exception {
		Files.writeString(slash.resolve(file), lines + "\n", StandardOpenOption.APPEND);
	}

	static String play(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Chat and console replies print to System.out, so it is captured while the lines run and
		// then restored.
		System.setOut(new PrintStream(out, true, UTF_8));
		for (String line : lines) MinecraftServer.func_71276_C().console(line);
		System.setOut(console);
		return out.toString(UTF_8);
	}

	static String button(String out, String label) {
		// A button prints as label<hover: ...><click: command>, and group 1 is that command,
		// replayed as the player's next line.
		Matcher click = Pattern.compile(label + "<hover: [^>]*><click: ([^>]*)>").matcher(out);
		assertTrue(click.find(), out);
		return click.group(1);
	}

	@Test
	void moneyAndBuy() {
		assertEquals("ann < §aYou have $0.\n", play("ann /money"));
		// Selling 10 stone at 5 gives $50, and buying 5 dirt at 2 costs $10, which leaves $40. The
		// dirt lands in slot 0, freed by the sale.
		String out = play("ann give 1 10", "ann /sell yes", "ann /buy 3 5", "ann /money", "ann inv");
		assertTrue(out.endsWith("ann < You bought 5 [Dirt] for $10.\nann < §aYou have $40.\nann < §aYou have $40.\n0: 5 Dirt 3:0\n"), out);
	}

	@Test
	void sellWithButtonAndYes() {
		String out = play("bea give 1 20", "bea /sell");
		assertTrue(out.contains("bea < 20 [Stone] worth $100 sell<hover: click to sell / 20 Stone / for $100.>"), out);
		// The button sells the 20 stone for $100 and /sell yes sells 3 more for $15, a total of
		// $115. inv then prints nothing, since the inventory is empty.
		out = play("bea " + button(out, "sell"), "bea give 1 3", "bea /sell yes", "bea inv");
		assertTrue(out.startsWith("bea < You have sold 20 [Stone] for $100."), out);
		assertTrue(out.endsWith("bea < You have sold 3 [Stone] for $15.\nbea < §aYou have $115.\n"), out);
	}

	@Test
	void sellToPlayer() {
		String offer = play("cid give 1 10", "cid /sell yes", "dee give 3 4", "dee /sell cid 3");
		assertTrue(offer.contains("cid < dee wants to sell you 4 [Dirt] for $3 each. buy"), offer);
		// cid pays 4 × $3 = $12, leaving 38 of 50. The second buy and the deny after it find the
		// offer's links expired.
		String out = play("cid " + button(offer, "buy"), "cid inv", "cid " + button(offer, "buy"), "cid " + button(offer, "deny"), "dee /money");
		assertTrue(out.startsWith("dee < §acid accepted your offer.\n"), out);
		assertTrue(out.contains("cid < §aYou have $38.\n0: 4 Dirt 3:0\ncid < §7This link has expired.\ncid < §7This link has expired.\ndee < §aYou have $12.\n"), out);
		offer = play("dee give 3 1", "dee /sell cid 3");
		assertEquals("dee < §7cid has denied your offer.\ncid < §7This link has expired.\n", play("cid " + button(offer, "deny"), "cid " + button(offer, "buy")));
	}

	@Test
	void expiredLink() {
		assertEquals("eve < §7This link has expired.\n", play("eve /run 0.5"));
	}

	@Test
	void backAfterDeathAndWarp() {
		// /back after a death returns to the death spot. The next /back goes to the respawn point
		// 0 64 0 that the first one left from, and the last /back crosses into dimension -1.
		String out = play("fay at 0 100 64 200", "fay die", "fay /back", "fay where", "fay /back", "fay where", "fay at -1 5 70 5", "fay die", "fay /back", "fay where");
		assertEquals("fay 0 100.0 64.0 200.0\nfay 0 0.0 64.0 0.0\nfay -1 5.0 70.0 5.0\n", out);
		assertEquals("gus < §7You haven't teleported before.\n", play("gus /back"));
	}

	static String box() {
		String ids = "";
		// Reads one digit per block in the box x 0–3, y 60–62, z 0–2, with z changing fastest.
		// That makes 36 digits, and the last 9 are x = 3, outside the selection.
		for (int x = 0; x <= 3; x++) for (int y = 60; y <= 62; y++) for (int z = 0; z <= 2; z++) ids += play("block 0 " + x + " " + y + " " + z).trim();
		return ids;
	}

	@Test
	void selectAndEdit() {
		String out = play("op ada", "ada give 271 1", "ada left 0 60 0", "ada right 2 62 2", "ada /edit fill 1");
		assertEquals("ada < §7First corner set to 0 60 0.\nada < §7Second corner set to 2 62 2.\nada < §7Editing blocks.\n", out);
		assertEquals("111111111111111111111111111000000000", box());
		play("ada /edit wall 4");
		// In the x = 1 group of 9, each 414 shows the middle column x = 1, z = 1 keeping its 1.
		assertEquals("444444444414414414444444444000000000", box());
		play("ada /edit replace 4 3");
		assertEquals("333333333313313313333333333000000000", box());
	}

	@Test
	void priceFiles() throws Exception {
		// Keys come in string order, so 264 and 271 come before 2.
		assertEquals("1:0|tile.stone=null\n264:0|item.diamond=null\n271:0|item.hatchetWood=null\n2:0|tile.grass=null\n3:0|tile.dirt=null\n4:0|tile.stonebrick=null\n", defaultPrices);
		// An unlisted variant such as 1:7 gets a null-price line added. It stays unsold at null or
		// ten and sells once priced 0.
		assertEquals("jo < §7This item is not for sale.\n", play("jo /buy 1:7"));
		assertTrue(Files.readString(slash.resolve("Buy_price.txt")).contains("\n1:7|tile.stone=null\n"));
		price("Buy_price.txt", "1:7|tile.stone=ten");
		assertEquals("jo < §7This item is not for sale.\n", play("jo /buy 1:7"));
		assertTrue(Files.readString(slash.resolve("Buy_price.txt")).contains("\n1:7|tile.stone=ten\n"));
		price("Buy_price.txt", "1:7|tile.stone=0");
		assertTrue(play("jo /buy 1:7").contains("jo < You bought 1 [Stone] for $0."));
	}

	@Test
	void refusals() {
		assertEquals("hal < §7You only have $0.\n", play("hal /buy 1"));
		assertTrue(play("hal /buy 99").startsWith("hal < Please check the usage: example<hover: "));
		assertEquals("hal < Please hold the item you want to sell in your hand.\n", play("hal /sell"));
		assertEquals("hal < [Grass] can not be sold.\n", play("hal give 2 1", "hal /sell"));
		assertEquals("hal < Cannot find player named nobody.\n", play("hal /sell nobody 5"));
		assertTrue(play("hal /sell gus abc").startsWith("hal < Please check the usage: detail<hover: "));
		String trade = play("hal /sell gus 1");
		assertTrue(play("gus " + button(trade, "buy")).endsWith("hal < §7trade failed becase... I blame dirt block :(\ngus < §7trade failed becase... I blame dirt block :(\n"));
		// hal sells 10 stone for $50, then 2240 dirt, 35 stacks of 64, takes up the free slots, so
		// the /buy has no room.
		play("hal " + button(play("hal give 1 10", "hal hold 1", "hal /sell"), "sell"), "hal give 3 2240");
		assertEquals("hal < §7You don't have space in your inventory.\nhal < §aYou have $50.\n", play("hal /buy 1", "hal /money"));
		assertEquals("bob < You do not have permission to use this command.\n", play("bob /edit fill 1"));
		assertEquals("cat < §7You need to select an area first.\n", play("op cat", "cat /edit fill 1"));
		play("op ada", "ada give 271 1", "ada left 0 0 0", "ada right 0 0 0");
		assertEquals("ada < §7Please enter an valid block id.\n", play("ada /edit fill abc"));
	}
}
