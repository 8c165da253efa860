// Stand-in of a Bukkit server (Minecraft 1.12), which can't be had here: it makes the worlds, loads
// the plug-in that plugin.yml on the classpath names, and drives it from typed lines, printing what
// happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.block.Biome;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, World> worlds = new HashMap<String, World>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final PrintStream out;
	private final CommandSender console;
	private JavaPlugin plugin;

	private Server(final PrintStream out) {
		this.out = out;
		// world has every biome but the nether's, and world_nether that one alone.
		long seed = new Random().nextLong();
		worlds.put("world", new World("world", seed, EnumSet.complementOf(EnumSet.of(Biome.HELL)).toArray(new Biome[0])));
		worlds.put("world_nether", new World("world_nether", seed, Biome.HELL));
		// The console holds every permission.
		console = new CommandSender() {

			@Override
			public void sendMessage(String message) {
				out.println("console <- " + message);
			}

			@Override
			public boolean hasPermission(String permission) {
				return true;
			}

		};
	}

	/** Starts a server in folder: the plug-in's data folder is plugins/<name>/ in it. */
	public static Server start(File folder, PrintStream out) throws ReflectiveOperationException, IOException {
		Server server = new Server(out);
		Bukkit.server = server;
		server.plugin = JavaPlugin.load(new File(folder, "plugins"));
		server.plugin.onEnable();
		return server;
	}

	/** Starts a server in the current folder and runs each line of standard input. */
	public static void main(String[] args) throws Exception {
		Server server = start(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) server.run(line);
		}
	}

	/**
	 * Runs one line: "rloc reload" is a command of the console, "Steve /rloc" one of player Steve,
	 * "Steve grant rloc.use" gives Steve a permission, and "Steve click 10" clicks slot 10 of the
	 * inventory open for Steve.
	 */
	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
		} else if (words.length == 3 && words[1].equals("grant")) {
			getPlayer(words[0]).grant(words[2]);
		} else if (words.length == 3 && words[1].equals("click")) {
			Player player = getPlayer(words[0]);
			if (player.getOpenInventory() == null) {
				out.println(words[0] + " has no inventory open");
				return;
			}
			InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(words[2]));
			pluginManager.callEvent(event);
			out.println("click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
		} else {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) out.println("Unknown command: " + words[0]);
		else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The player of this name, made with no permission on first use. */
	public Player getPlayer(String name) {
		if (!players.containsKey(name)) players.put(name, new Player(name, out));
		return players.get(name);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

}
