package eu.lansaro.randomlocation.main;

import eu.lansaro.randomlocation.commands.Commands;
import eu.lansaro.randomlocation.events.Events;
import eu.lansaro.randomlocation.gui.GUIs;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server starts. Commands, GUIs and Events reach this plug-in through plugin.
 */
public class Main extends JavaPlugin {

	public static Main plugin;

	@Override
	public void onEnable() {

		plugin = this;
		saveDefaultConfig();
		// GUIs reads the config, so the menu is built after it is saved.
		GUIs.initialize();
		getCommand("rloc").setExecutor(new Commands());
		getServer().getPluginManager().registerEvents(new Events(), this);

	}

	/**
	 * Colours a config text: each & before a colour or format code becomes §.
	 */
	public static String chat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

}
