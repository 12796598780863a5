/*
 * Clears chat for every online player. After making sure Global-Message.yml exists with default
 * usage, notice and refusal texts, a sender with the chat-clear permission and no arguments
 * triggers a broadcast of blank lines followed by the notice. Extra arguments get the usage text,
 * and a sender without the permission gets the refusal.
 */
package PelvoNia.ChatClear.Commands;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Command_GlobalChatClear implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File ordner = new File("plugins//ExampleDev-ChatClear");
		File file = new File("plugins//ExampleDev-ChatClear//Global-Message.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!ordner.exists()) {
			ordner.mkdirs();
		}
		
		if(!file.exists()) {
			try {
				file.createNewFile();
				
				// The header is only written when the file is first created; later runs read the
				// file as it was saved.
				cfg.options().header("### Global - ChatClear - ExampleDev ### #");
				
				cfg.set("ChatClear.Verwendung", "&8> &7&oVerwendung &8&o» &e&o/chatclear");
				cfg.set("ChatClear.Nachricht", "&8> &7&oDer Chat wurde von einem &e&o&nTeammitglied&r &7&ogeleert&8!");
				cfg.set("ChatClear.KeineBerechtigung", "&8> &c&oKeine Berchtigung&8&o!");
				
				cfg.save(file);
				
				
			}catch(IOException d) {
				d.printStackTrace();
			}
		}
		
		if(sender.hasPermission("ExampleDev.ChatClear")) {
			if(args.length == 0) {
			
				// 150 empty broadcasts push earlier messages out of each player's visible chat.
				for(int i = 0; i < 150; ++i) {
					
					Bukkit.broadcastMessage("");
					
				}
				
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.Nachricht")));
				
				return true;
				
			}else if(args.length >= 1) {
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.Verwendung")));
				
			}
		}else {
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.KeineBerechtigung")));
			
		}
		return false;
	}

}
