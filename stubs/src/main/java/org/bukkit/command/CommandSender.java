package org.bukkit.command;

/**
 * Stands in for the server's API: the console or a player.
 */
public interface CommandSender {
	
	void sendMessage(String message);

}
