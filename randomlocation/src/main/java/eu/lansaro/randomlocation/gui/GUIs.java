/*
 * Builds the single shared 45-slot menu that Events listens to, with its title, button names and
 * lore taken from the plugin config. initialize must run before the menu is opened or clicked,
 * because inv stays null until then. Each biome button gets its display name and the shared lore
 * through changeMeta and is then placed in a fixed slot. The material and data value of each item
 * are what Events matches on, so both must change together.
 */
package eu.lansaro.randomlocation.gui;

import eu.lansaro.randomlocation.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUIs {

	/**
	 * The one menu instance: Commands opens it and Events compares its title, so rebuilding it
	 * changes what both see.
	 */
	public static Inventory inv;
	public static String inventory_name;
	/**
	 * Forty-five slots make five rows of nine; slot 8 is the top right corner and slot 44 the
	 * bottom right, where the random and cancel buttons sit.
	 */
	public static int inv_total = 45;
	/**
	 * Replaced in initialize by the config list, and the same list object is then handed to every
	 * button through changeMeta.
	 */
	public static List<String> lore = new ArrayList<String>();
	/**
	 * After initialize this holds only the cancel button's meta.
	 */
	public static ItemMeta meta;

	@SuppressWarnings("unchecked")
	public static void initialize() {

		inventory_name = Main.plugin.getConfig().getString("gui_name");
		inv = Bukkit.createInventory(null, inv_total, Main.chat(inventory_name));

		// The buttons_lore entry must exist as a list, because lore.size() is called on the
		// result; each line is rewritten in place through Main.chat.
		lore = (List<String>) Main.plugin.getConfig().getList("buttons_lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, Main.chat(lore.get(i)));
		}
		// items
		ItemStack beach = new ItemStack(Material.SAND, 1);
		ItemStack desert = new ItemStack(Material.SANDSTONE, 1, (short) 1);
		ItemStack oakForest = new ItemStack(Material.LOG, 1);
		ItemStack birchForest = new ItemStack(Material.LOG, 1, (short) 2);
		ItemStack savana = new ItemStack(Material.LOG_2, 1);

		ItemStack spruceForest = new ItemStack(Material.LOG, 1, (short) 1);
		ItemStack conicSpruceForest = new ItemStack(Material.SAPLING, 1, (short) 1);
		ItemStack jungle = new ItemStack(Material.LOG, 1, (short) 3);
		ItemStack darkOakForest = new ItemStack(Material.LOG_2, 1, (short) 1);
		ItemStack flowerForest = new ItemStack(Material.RED_ROSE, 1, (short) 4);

		ItemStack giantBirchForest = new ItemStack(Material.SAPLING, 1, (short) 2);
		ItemStack aridSavana = new ItemStack(Material.DIRT, 1, (short) 1);
		ItemStack snowyForest = new ItemStack(Material.SNOW, 1);
		ItemStack extremeHills = new ItemStack(Material.STONE, 1);
		ItemStack compactIce = new ItemStack(Material.PACKED_ICE, 1);

		ItemStack icedRiver = new ItemStack(Material.ICE, 1);
		ItemStack icedPlains = new ItemStack(Material.SNOW_BLOCK, 1);
		ItemStack river = new ItemStack(Material.WATER_BUCKET, 1);
		ItemStack plains = new ItemStack(Material.GRASS, 1);
		ItemStack mesa = new ItemStack(Material.STAINED_CLAY, 1, (short) 1);

		ItemStack mooshroomIsland = new ItemStack(Material.RED_MUSHROOM, 1);
		ItemStack swampland = new ItemStack(Material.VINE, 1);
		ItemStack random = new ItemStack(Material.ENDER_PEARL, 1);
		// Data value 14 on this pane is what Events checks in order to close the menu instead of
		// teleporting.
		ItemStack cancel = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);

		FileConfiguration config = Main.plugin.getConfig();

		// items meta

		beach = changeMeta(beach, config.getString("beach"));
		desert = changeMeta(desert, config.getString("desert"));
		oakForest = changeMeta(oakForest, config.getString("forest"));
		birchForest = changeMeta(birchForest, config.getString("birch_forest"));
		savana = changeMeta(savana, config.getString("savanna"));

		spruceForest = changeMeta(spruceForest, config.getString("spruce_forest"));
		conicSpruceForest = changeMeta(conicSpruceForest, config.getString("mega_taiga"));
		jungle = changeMeta(jungle, config.getString("jungle"));
		darkOakForest = changeMeta(darkOakForest, config.getString("dark_oak_forest"));
		flowerForest = changeMeta(flowerForest, config.getString("flower_forest"));

		giantBirchForest = changeMeta(giantBirchForest, config.getString("big_birch_forest"));
		aridSavana = changeMeta(aridSavana, config.getString("arid_savanna"));
		snowyForest = changeMeta(snowyForest, config.getString("snowy_forest"));
		extremeHills = changeMeta(extremeHills, config.getString("montagne"));
		compactIce = changeMeta(compactIce, config.getString("compact_ice"));

		icedRiver = changeMeta(icedRiver, config.getString("iced_river"));
		icedPlains = changeMeta(icedPlains, config.getString("snowy_plains"));
		river = changeMeta(river, config.getString("river"));
		plains = changeMeta(plains, config.getString("plains"));
		mesa = changeMeta(mesa, config.getString("mesa"));

		mooshroomIsland = changeMeta(mooshroomIsland, config.getString("mooshroom_island"));
		swampland = changeMeta(swampland, config.getString("swampland"));

		random = changeMeta(random, config.getString("button_random_location"));

		// The cancel button is set up here instead of through changeMeta, so it gets a display
		// name but no lore.
		meta = cancel.getItemMeta();
		meta.setDisplayName(Main.chat(config.getString("button_cancel")));
		cancel.setItemMeta(meta);

		// actually add in inventory

		inv.setItem(0, beach);
		inv.setItem(1, desert);
		inv.setItem(9, oakForest);
		inv.setItem(10, birchForest);
		inv.setItem(11, savana);

		inv.setItem(12, spruceForest);
		inv.setItem(13, conicSpruceForest);
		inv.setItem(14, jungle);
		inv.setItem(15, darkOakForest);
		inv.setItem(18, flowerForest);

		inv.setItem(19, giantBirchForest);
		inv.setItem(20, aridSavana);
		inv.setItem(21, snowyForest);
		inv.setItem(27, extremeHills);
		inv.setItem(28, compactIce);

		inv.setItem(29, icedRiver);
		inv.setItem(30, icedPlains);
		inv.setItem(31, river);
		inv.setItem(36, plains);
		inv.setItem(37, mesa);

		inv.setItem(38, mooshroomIsland);
		inv.setItem(39, swampland);
		inv.setItem(8, random);
		inv.setItem(44, cancel);

	}

	/**
	 * Changes and returns the same ItemStack it was given, so the reassignments in initialize keep
	 * the same object; s goes through Main.chat to become the display name.
	 */
	private static ItemStack changeMeta(ItemStack item, String s) { // allow to set displayname and lore

		ItemMeta m = item.getItemMeta();
		m.setDisplayName(Main.chat(s));
		// Every biome button receives this same lore list, so all of them show the same lines.
		m.setLore(lore);
		item.setItemMeta(m);
		return item;

	}

}
