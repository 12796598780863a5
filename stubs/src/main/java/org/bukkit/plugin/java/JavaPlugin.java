/*
 * Stands in for the server's API: the base of a plug-in's main class, which the server creates
 * and enables.
 */
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	/** The server's API rereads config.yml here; this stand-in keeps no config.yml. */
	public void reloadConfig() {
	}

}
