/*
 * Teleports a player to a random spot in a chosen biome when they click a button in the menu built
 * by GUIs. A click is recognised by comparing the open inventory's title with GUIs.inv, so
 * GUIs.initialize must have run first. The button's material and data value pick a biome. Then x
 * and z are rerolled in the world named by the config key world until the biome there matches. The
 * height comes from Methods.getFixedHeight, and the red pane closes the menu instead.
 */
package eu.lansaro.randomlocation.events;

import eu.lansaro.randomlocation.gui.GUIs;
import eu.lansaro.randomlocation.main.Main;
import eu.lansaro.randomlocation.methods.Methods;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// Titles are compared rather than inventory objects, so any inventory opened with the same
		// title is handled as the menu.
		String title = e.getInventory().getTitle();

		if (title.equals(GUIs.inv.getTitle())) {

			// Cancelling first keeps every click inside the menu from moving items, including the
			// clicks that return just below.
			e.setCancelled(true);

			// There is no item under the click, or it is in the player's own inventory, so there is
			// nothing to do, but the click stays cancelled.
			if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR
					|| e.getClickedInventory() != e.getInventory()) {
				return;
			}

			ItemStack item = e.getCurrentItem();
			// getWhoClicked gives a HumanEntity; the cast needs it to be a Player before teleport
			// or closeInventory can be called.
			Player p = (Player) e.getWhoClicked();
			// The world name is read from config on every click; if no loaded world has that name,
			// w is null and the first getBiome or teleport call fails.
			World w = Bukkit.getServer().getWorld((String) Main.plugin.getConfig().get("world"));
			// Each coordinate is Math.random() scaled by 20000 and truncated, giving 0 to 19999;
			// for example 0.42137 gives 8427. Buttons with no loop below, such as the ender pearl
			// random button, keep these first values.
			double x = 0 + (int) (Math.random() * 20000),
					z = 0 + (int) (Math.random() * 20000);

			// each biome button rerolls the coordinates until they land in the matching biome
			int temp = 0;
			// Declared once per click and carried through every branch below, not reset between
			// them.
			int rolls = 0;

			// Each branch matches a button by material and, where given, data value. These must
			// equal the ItemStacks built in GUIs.initialize. Each loop exits through its break, once
			// the biome at (x, z) matches the button; after 100000 rolls without one, the click does
			// nothing.
			if (item.getType() == Material.SAND) {

				// getBiome takes block coordinates, so x and z are truncated to int here; a match
				// leaves x and z on that spot for the teleport.
				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.BEACHES) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						// On the 100000th failed reroll the handler returns without teleporting;
						// the menu stays open and the click stays cancelled.
						if (++rolls == 100000) return;
					}
				}
			}
			// The data value check ties this branch to the desert item built in GUIs as SANDSTONE
			// with data value 1.
			if (item.getType() == Material.SANDSTONE && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.DESERT) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.LOG) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.FOREST) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches birchForest from GUIs, the LOG with data value 2.
			if (item.getType() == Material.LOG && item.getDurability() == 2) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.BIRCH_FOREST) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.LOG_2) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.SAVANNA) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches spruceForest from GUIs, the LOG with data value 1.
			if (item.getType() == Material.LOG && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.TAIGA) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches conicSpruceForest, the SAPLING with data value 1; giantBirchForest uses data
			// value 2 of the same material.
			if (item.getType() == Material.SAPLING && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.TAIGA_HILLS) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.LOG && item.getDurability() == 3) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.JUNGLE) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.LOG_2 && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.ROOFED_FOREST) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches flowerForest, built in GUIs as RED_ROSE with data value 4. Changing the data
			// value in only one of the two places means no branch finds that button.
			if (item.getType() == Material.RED_ROSE && item.getDurability() == 4) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.MUTATED_FOREST) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.SAPLING && item.getDurability() == 2) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.MUTATED_BIRCH_FOREST) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches aridSavana, the DIRT item with data value 1.
			if (item.getType() == Material.DIRT && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.SAVANNA_ROCK) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.SNOW) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.TAIGA_COLD) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.STONE) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.EXTREME_HILLS) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.PACKED_ICE) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.FROZEN_OCEAN) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.ICE) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.FROZEN_RIVER) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.SNOW_BLOCK) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.ICE_FLATS) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// The water bucket is the river button; like SAND, SNOW or STONE, it is matched on
			// material alone, with no data value check.
			if (item.getType() == Material.WATER_BUCKET) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.RIVER) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.GRASS) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.PLAINS) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			// Matches mesa from GUIs, STAINED_CLAY with data value 1.
			if (item.getType() == Material.STAINED_CLAY && item.getDurability() == 1) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.MESA) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.RED_MUSHROOM) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.MUSHROOM_ISLAND) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}
			if (item.getType() == Material.VINE) {

				while (temp != 1) {
					if (w.getBiome((int) x, (int) z) == Biome.SWAMPLAND) {
						break;
					} else {
						x = 0 + (int) (Math.random() * 20000);
						z = 0 + (int) (Math.random() * 20000);
						temp--;
						temp++;
						if (++rolls == 100000) return;
					}
				}
			}

			// The cancel pane matches no biome branch above, so no search has run for it; it only
			// closes the menu.
			if (item.getType() == Material.STAINED_GLASS_PANE && item.getDurability() == 14) {
				p.closeInventory();

			} else {
				// Every other item lands here, including the random button, whose x and z are
				// still the first roll. The y value comes from Methods.getFixedHeight for that
				// column in w.
				p.teleport(new Location(w, x, Methods.getFixedHeight(x, z, w), z));
			}

		}

	}
}
