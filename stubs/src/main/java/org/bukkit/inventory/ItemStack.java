// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	/** damage is the data value, which tells items of one material apart. */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
	}

	/** Material, data value, name and lore. */
	@Override
	public String toString() {
		return type + ":" + durability + " " + meta;
	}

}
