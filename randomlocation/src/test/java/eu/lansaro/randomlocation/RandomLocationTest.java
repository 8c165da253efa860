/*
 * Tests the plug-in end to end through a server started in a fresh temporary folder, so each test
 * begins with a newly saved config.yml and a newly built menu. Each test types lines into run,
 * which returns only that run's printed output, then checks the output, the inventory open for
 * Steve and where he was teleported. editConfig changes the saved file so that "rloc reload" can
 * be checked.
 */
package eu.lansaro.randomlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import eu.lansaro.randomlocation.gui.GUIs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the plug-in through the stand-in server, as a server does, and runs each job from typed
 * lines.
 */
public class RandomLocationTest {

	/**
	 * A new folder for each test keeps a config edited by one test from reaching the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Every message, open, close, teleport and click result of the server is printed here.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player steve;

	@Before
	public void start() throws Exception {
		// Starting the server runs onEnable, so the config is saved and the menu built before any
		// test runs.
		server = Server.start(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		steve = server.getPlayer("Steve");
	}

	/** Runs the lines and returns what the server printed. */
	private String run(String... lines) throws Exception {
		// Clearing first makes the returned text hold only this call's lines.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Replaces from with to in the saved config.yml. */
	private void editConfig(String from, String to) throws Exception {
		// The data folder is plugins/<name from plugin.yml>/ inside the temporary folder.
		Path config = folder.getRoot().toPath().resolve("plugins/RandomLocation/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	/** Where Steve was teleported to: the configured world, with x and z in 0 to 19999. */
	private Location teleportedTo() {
		// getLocation is null until a teleport happens, so a missing teleport fails here.
		Location to = steve.getLocation();
		assertSame(server.getWorld("world"), to.getWorld());
		assertTrue(to.getX() >= 0 && to.getX() < 20000 && to.getZ() >= 0 && to.getZ() < 20000);
		return to;
	}

	@Test
	public void startSavesTheConfigAndBuildsTheMenuFromIt() {
		assertTrue(new File(folder.getRoot(), "plugins/RandomLocation/config.yml").isFile());
		assertEquals("§6Random location", GUIs.inv.getTitle());
		ItemMeta birch = GUIs.inv.getItem(10).getItemMeta();
		assertEquals("§aBirch Forest", birch.getDisplayName());
		assertEquals(Arrays.asList("§7Click to teleport"), birch.getLore());
		ItemMeta cancel = GUIs.inv.getItem(44).getItemMeta();
		assertEquals("§cCancel", cancel.getDisplayName());
		assertNull(cancel.getLore());
	}

	@Test
	public void rlocOpensTheMenuForAPlayerWithRlocUse() throws Exception {
		// Permissions are granted by typed lines, and a new player has none.
		assertTrue(run("Steve grant rloc.use", "Steve /rloc").startsWith("Steve opens §6Random location\n"));
		assertSame(GUIs.inv, steve.getOpenInventory());
	}

	@Test
	public void rlocRefusesAPlayerWithoutRlocUseAndTheConsole() throws Exception {
		// A line without a slash runs as the console, which holds every permission, so its refusal
		// comes from its not being a player.
		assertEquals("Steve <- §cYou do not have permission.\n", run("Steve /rloc"));
		assertNull(steve.getOpenInventory());
		assertEquals("console <- §cOnly a player can use this command.\n", run("rloc"));
	}

	@Test
	public void reloadTakesTheEditedConfigOnlyWithRlocReload() throws Exception {
		editConfig("&cYou do not have permission.", "&4Denied");
		editConfig("Birch", "Tall");

		// Until reload, both replies still show the saved text.
		assertEquals("Steve <- §cYou do not have permission.\n", run("Steve /rloc reload"));
		assertEquals("Steve <- §cYou do not have permission.\n", run("Steve /rloc"));
		// A successful reload prints nothing.
		assertEquals("", run("Steve grant rloc.reload", "Steve /rloc reload"));
		assertEquals("Steve <- §4Denied\n", run("Steve /rloc"));
		// After the reload the permission reply changes but the menu item keeps its old name, so
		// this test expects reload not to rebuild the menu.
		assertEquals("§aBirch Forest", GUIs.inv.getItem(10).getItemMeta().getDisplayName());
	}

	/**
	 * The timeout bounds how long the teleports for all 22 buttons may take.
	 */
	@Test(timeout = 60000)
	public void eachBiomeButtonTeleportsIntoItsBiomeOrGivesUpInAWorldWithoutIt() throws Exception {
		// slots[i] pairs with biomes[i]; for example, slot 10 must land in BIRCH_FOREST.
		int[] slots = {0, 1, 9, 10, 11, 12, 13, 14, 15, 18, 19, 20, 21, 27, 28, 29, 30, 31, 36, 37, 38, 39};
		Biome[] biomes = {Biome.BEACHES, Biome.DESERT, Biome.FOREST, Biome.BIRCH_FOREST, Biome.SAVANNA, Biome.TAIGA,
				Biome.TAIGA_HILLS, Biome.JUNGLE, Biome.ROOFED_FOREST, Biome.MUTATED_FOREST, Biome.MUTATED_BIRCH_FOREST,
				Biome.SAVANNA_ROCK, Biome.TAIGA_COLD, Biome.EXTREME_HILLS, Biome.FROZEN_OCEAN, Biome.FROZEN_RIVER,
				Biome.ICE_FLATS, Biome.RIVER, Biome.PLAINS, Biome.MESA, Biome.MUSHROOM_ISLAND, Biome.SWAMPLAND};
		World world = server.getWorld("world");
		run("Steve grant rloc.use", "Steve /rloc");
		for (int i = 0; i < slots.length; i++) {
			run("Steve click " + slots[i]);
			Location to = teleportedTo();
			assertEquals("slot " + slots[i], biomes[i], world.getBiome((int) to.getX(), (int) to.getZ()));
			// The y must equal the highest block, which is 60 to 99 in this world, with no
			// tolerance.
			assertEquals(world.getHighestBlockYAt((int) to.getX(), (int) to.getZ()), to.getY(), 0);
		}

		// world_nether holds only HELL, so the biome of slot 0 can't be found there and the click
		// must end without a teleport line.
		editConfig("world: world", "world: world_nether");
		run("rloc reload");
		assertEquals("click cancelled\n", run("Steve click 0"));
	}

	@Test
	public void theRandomLocationButtonTeleports() throws Exception {
		run("Steve grant rloc.use", "Steve /rloc", "Steve click 8");
		teleportedTo();
	}

	@Test
	public void cancelClosesTheMenuWithoutTeleporting() throws Exception {
		run("Steve grant rloc.use", "Steve /rloc");
		// The close is printed before the click result, so the menu closes while the click is
		// handled.
		assertEquals("Steve closes §6Random location\nclick cancelled\n", run("Steve click 44"));
		assertNull(steve.getOpenInventory());
		assertNull(steve.getLocation());
	}

	@Test
	public void clicksInTheMenuAreCancelledAndEmptyOrOwnSlotsDoNothing() throws Exception {
		run("Steve grant rloc.use", "Steve /rloc");
		steve.getInventory().setItem(0, new ItemStack(Material.DIRT, 1));
		// Slot 2 of the menu is empty and so holds air; slot 45 is the first of Steve's own slots
		// and holds the dirt. Both clicks are cancelled, and neither prints anything else.
		assertEquals("click cancelled\nclick cancelled\n", run("Steve click 2", "Steve click 45"));
		// A chest of 9 slots is not the menu, so its click must be left alone and must not
		// teleport.
		steve.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		steve.getOpenInventory().setItem(0, new ItemStack(Material.SAND, 1));
		assertEquals("click not cancelled\n", run("Steve click 0"));
		assertNull(steve.getLocation());
	}

}
