/*
 * Plugin entry class. On enable it prints a banner to the console, binds the four commands to
 * their handlers and publishes itself in the static plugin field, which the reload and reset
 * commands use. Reload and reset both disable and re-enable the plugin, which runs onDisable and
 * onEnable again. Reset first deletes the four message files, so each command writes its defaults
 * again on its next use.
 */
package PelvoNia.ChatClear.Main;

import PelvoNia.ChatClear.Commands.Command_ChatClear_Reload;
import PelvoNia.ChatClear.Commands.Command_ChatClear_Reset;
import PelvoNia.ChatClear.Commands.Command_GlobalChatClear;
import PelvoNia.ChatClear.Commands.Command_OwnChatClear;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * These paths match the ones the command classes build, and resetConfig deletes these files.
	 */
	File reloadFile = new File("plugins//ExampleDev-ChatClear//Message-Reload.yml");
	YamlConfiguration reloadCfg = YamlConfiguration.loadConfiguration(reloadFile);
	
	File resetFile = new File("plugins//ExampleDev-ChatClear//Message-Reset.yml");
	YamlConfiguration resetCfg = YamlConfiguration.loadConfiguration(resetFile);
	
	File globalFile = new File("plugins//ExampleDev-ChatClear//Global-Message.yml");
	YamlConfiguration globalCfg = YamlConfiguration.loadConfiguration(globalFile);
	
	File ownFile = new File("plugins//ExampleDev-ChatClear//Own-Message.yml");
	YamlConfiguration ownCfg = YamlConfiguration.loadConfiguration(ownFile);
	
	public static Main plugin;
	
	
	
	
	
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §8§m--------------------");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] ");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §a§oPlugin aktiviert");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] ");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §8§m--------------------");
		
		
		
		registerCommands();
		// The field is set after registration; no handler can run before onEnable returns, so it
		// is filled by the time a command calls reloadConfig or resetConfig.
		plugin = this;
		
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §8§m--------------------");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] ");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §c§oPlugin deaktiviert");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] ");
		Bukkit.getConsoleSender().sendMessage("§8[§eChatClear-ExampleDev§8] §8§m--------------------");

		
	}

	
	
	
	
	
	public void registerCommands() {
		
		// getPluginCommand returns null for a name missing from the plugin description, so each of
		// these four names must be declared there.
		Bukkit.getPluginCommand("chatclear").setExecutor(new Command_GlobalChatClear());
		Bukkit.getPluginCommand("ownchatclear").setExecutor(new Command_OwnChatClear());
		Bukkit.getPluginCommand("chatclearreset").setExecutor(new Command_ChatClear_Reset());
		Bukkit.getPluginCommand("chatclearreload").setExecutor(new Command_ChatClear_Reload());
		
	}
	
	/**
	 * This overrides JavaPlugin's reloadConfig; instead of rereading config.yml it restarts the
	 * whole plugin.
	 */
	public void reloadConfig() {
		
		Bukkit.getPluginManager().disablePlugin(plugin);
		Bukkit.getPluginManager().enablePlugin(plugin);
		
	}
	
	public void resetConfig() {
		reloadFile.delete();
		resetFile.delete();
		globalFile.delete();
		ownFile.delete();
		
		Bukkit.getPluginManager().disablePlugin(plugin);
		Bukkit.getPluginManager().enablePlugin(plugin);
		
		
	}

}
