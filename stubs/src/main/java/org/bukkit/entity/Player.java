// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** A player of the stand-in server, which prints what happens to them. */
public class Player implements CommandSender {

	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<String>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private Location location;

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	@Override
	public void sendMessage(String message) {
		out.println(name + " <- " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		out.println(name + " opens " + inventory);
	}

	public void closeInventory() {
		out.println(name + " closes " + openInventory.getTitle());
		openInventory = null;
	}

	/** The player's own inventory. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory open for this player, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public boolean teleport(Location location) {
		this.location = location;
		out.println(name + " teleports to " + location);
		return true;
	}

	/** Where the last teleport took this player, or null. */
	public Location getLocation() {
		return location;
	}

}
