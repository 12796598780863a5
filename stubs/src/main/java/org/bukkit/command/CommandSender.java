/*
 * Stands in for the server's API: the console or a player.
 */
package org.bukkit.command;

public interface CommandSender {
	
	void sendMessage(String message);
	
	boolean hasPermission(String permission);

}
