// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit.command;

/** A command that plugin.yml declares, run by the executor that the plug-in sets. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

}
