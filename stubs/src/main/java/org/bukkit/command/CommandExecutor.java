/*
 * Stands in for the server's API: what runs when a player or the console types a command.
 */
package org.bukkit.command;

public interface CommandExecutor {
	
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
