/*
 * Stands in for the server's API: the static entry through which a plug-in reaches the running
 * StandInServer.
 */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	
	static StandInServer server;
	private static final PluginManager pluginManager = new PluginManager();
	
	public static CommandSender getConsoleSender() {
		return server.console;
	}
	
	/** Null for a command that plugin.yml does not declare. */
	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
	
	public static void broadcastMessage(String message) {
		for(Player player : server.players.values()) {
			player.sendMessage(message);
		}
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}

}
