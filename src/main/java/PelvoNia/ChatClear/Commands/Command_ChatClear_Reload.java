/*
 * Handles the reload command. It makes sure the plugin folder and Message-Reload.yml exist,
 * writing three default messages on first use, then checks the admin permission and the argument
 * count before calling the plugin's reload. The messages are read from the YAML file on every
 * call, so edits show up without a restart.
 */
package PelvoNia.ChatClear.Commands;

import PelvoNia.ChatClear.Main.Main;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Command_ChatClear_Reload implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File ordner = new File("plugins//ExampleDev-ChatClear");
		File file = new File("plugins//ExampleDev-ChatClear//Message-Reload.yml");
		// This is loaded before the file is created, so for a missing file it is an empty
		// configuration; the defaults set below fill it in memory, and the getString calls on this
		// same call find them.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!ordner.exists()) {
			ordner.mkdirs();
		}
		
		if(!file.exists()) {
			try {
				file.createNewFile();
				
				
				cfg.set("ChatClear.ReloadVerwendung", "&8> &7&oVerwendung &8» &e&o/chatclearreload");
				cfg.set("ChatClear.ReloadFertig", "&8> &7&oDu hast das &e&o&nPlugin&r &7&oerfolgreich &e&oreloadet&8&o!");
				cfg.set("ChatClear.KeineBerechtigung", "&8> &c&oKeine Berchtigung&8&o!");
				
				cfg.save(file);
				
				
			}catch(IOException d) {
				d.printStackTrace();
			}
		}
		
		if(sender.hasPermission("ExampleDev.ChatClear.Admin")) {
			if(args.length == 0) {
				
				Main.plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.ReloadFertig")));
				return true;
				
			}else {
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.ReloadVerwendung")));
				
			}
		}else {
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.KeineBerechtigung")));
			
		}
		return false;
	}

}
