// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click of a player in a slot of the inventory open for them. */
public class InventoryClickEvent {

	private final Player whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	/**
	 * slot counts the open inventory's slots, then the player's own: in a menu of 45, slot 45 is the
	 * first of the player's. An empty slot holds air.
	 */
	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		inventory = whoClicked.getOpenInventory();
		int size = inventory.getSize();
		clickedInventory = slot < size ? inventory : whoClicked.getInventory();
		ItemStack item = clickedInventory.getItem(slot < size ? slot : slot - size);
		currentItem = item == null ? new ItemStack(Material.AIR, 1) : item;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory that holds the clicked slot: the open one or the player's own. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
