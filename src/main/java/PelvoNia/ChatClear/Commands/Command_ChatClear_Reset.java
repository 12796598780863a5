/*
 * Handles the reset command. It makes sure Message-Reset.yml exists with two default messages,
 * then lets a sender with the admin permission call the plugin's reset, which deletes all message
 * files and restarts the plugin.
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

public class Command_ChatClear_Reset implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File ordner = new File("plugins//ExampleDev-ChatClear");
		File file = new File("plugins//ExampleDev-ChatClear//Message-Reset.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!ordner.exists()) {
			ordner.mkdirs();
		}
		
		if(!file.exists()) {
			try {
				file.createNewFile();
				
				cfg.set("ChatClear.ResetNachricht", "&8> &7&oDu hast &e&oerfolgreich &7&odas &e&o&nPlugin&r &7&oresetet&8&o!");
				cfg.set("ChatClear.KeineBerechtigung", "&8> &c&oKeine Berchtigung&8&o!");
				
				cfg.save(file);
				
				
			}catch(IOException d) {
				d.printStackTrace();
			}
		}
		
		if(sender.hasPermission("ExampleDev.ChatClear.Admin")) {
			if(args.length == 0) {
				
				// The confirmation below comes from cfg, which is already in memory, so it is
				// still sent after the reset has deleted this file.
				Main.plugin.resetConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.ResetNachricht")));
				return true;
				
			}
		}else {
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.KeineBerechtigung")));
		}
		// A sender who has the permission but gives arguments gets no message here; returning
		// false makes Bukkit show the command's usage from the plugin description.
		return false;
	}

}
