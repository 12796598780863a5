/*
 * Stands in for the server's API: a command declared in plugin.yml, run by the executor that the
 * plug-in sets.
 */
package org.bukkit.command;

public class PluginCommand extends Command {
	
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

}
