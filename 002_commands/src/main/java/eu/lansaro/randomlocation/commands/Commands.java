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
        if (cmd.getName().equalsIgnoreCase("rloc")) {
            if (args.length == 0) {
                // Non-player senders have no inventory to open, so they only get the configured
                // message.
                if (!(sender instanceof Player)) {
                    sender.sendMessage(Main.chat(Main.plugin.getConfig().getString("not_a_player")));
                    return true;
                } else {
                    Player p = (Player) sender;
                    if (!p.hasPermission("rloc.use")) {
                        p.sendMessage(Main.plugin.getConfig().getString("no-permission"));
                        return true;
                    } else {
                        //open the plugin's GUI for the player
                        p.openInventory(GUIs.inv);
                        return true;
                    }
                }
            } else {
                // Only a first argument of "reload" does anything; other arguments are ignored.
                if (args[0].equalsIgnoreCase("reload")) {
                    Main.plugin.reloadConfig();
                }
            }
            return true;
        }
        // Returning true on every path means Bukkit never prints the usage text, even for
        // unmatched commands.
        return true;
    }
}
