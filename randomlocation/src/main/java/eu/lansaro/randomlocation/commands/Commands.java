/*
 * Handles the rloc command. With no arguments, a player holding rloc.use gets the biome menu from
 * GUIs.inv opened. With reload, a sender holding rloc.reload makes the plugin reread its config.
 * Refusals send the configured messages through Main.chat.
 */
package eu.lansaro.randomlocation.commands;

import eu.lansaro.randomlocation.gui.GUIs;
import eu.lansaro.randomlocation.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("rloc")) {
			
			if(args.length == 0) {
				if(sender instanceof Player){
					
					Player p = (Player)sender;
					
					if(p.hasPermission("rloc.use")) p.openInventory(GUIs.inv);
					else {
						p.sendMessage(Main.chat(Main.plugin.getConfig().getString("no-permission")));
					}
				}
				else sender.sendMessage(Main.chat(Main.plugin.getConfig().getString("not_a_player")));
			}
			else if(args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("rloc.reload")) Main.plugin.reloadConfig();
				else {
					sender.sendMessage(Main.chat(Main.plugin.getConfig().getString("no-permission")));
				}
			}
			
		}
		
		
		// Returning true on every path, including unknown arguments, keeps Bukkit from printing
		// the command's usage text.
		return true;
	}

}
