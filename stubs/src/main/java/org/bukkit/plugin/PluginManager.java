/*
 * Stands in for the server's API: starts and stops a plug-in.
 */
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	
	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}
	
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
	}

}
