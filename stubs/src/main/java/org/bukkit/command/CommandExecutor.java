package org.bukkit.command;

/**
 * Stands in for the server's API: what runs when a player types a command.
 */
public interface CommandExecutor {
	
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
