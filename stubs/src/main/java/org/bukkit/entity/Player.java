/*
 * Stands in for the server's API: an online player, whose messages the stand-in server prints as
 * "[NAME] text".
 */
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	private final List<String> permissions;
	private final PrintStream out;
	
	public Player(String name, List<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}
	
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

}
