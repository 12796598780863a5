/*
 * Clears chat for the sender alone. It makes sure Own-Message.yml exists with default texts, then,
 * given the own-clear permission and no arguments, sends 150 blank lines and a confirmation to the
 * sender. Any argument yields the usage text instead, and a missing permission yields the refusal;
 * both of these paths return false.
 */
package PelvoNia.ChatClear.Commands;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Command_OwnChatClear implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File ordner = new File("plugins//ExampleDev-ChatClear");
		File file = new File("plugins//ExampleDev-ChatClear//Own-Message.yml");
		// This is read before the file is created, so on first use the defaults set below live in
		// this same object and the replies further down are not looked up in an empty
		// configuration.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!ordner.exists()) {
			ordner.mkdirs();
		}
		
		if(!file.exists()) {
			try {
				file.createNewFile();
				
				cfg.options().header("### Own - ChatClear - ExampleDev ### #");
				
				cfg.set("ChatClear.Verwendung", "&8> &7&oVerwendung &8&o» &e&o/ownchatclear");
				cfg.set("ChatClear.Nachricht", "&8> &7&oDu hast deinen &e&o&nChat&r &7&ogeleert&8&o!");
				cfg.set("ChatClear.KeineBerechtigung", "&8> &c&oKeine Berchtigung&8&o!");
				
				cfg.save(file);
				
				
			}catch(IOException d) {
				d.printStackTrace();
			}
		}
		
		if(sender.hasPermission("ExampleDev.ChatClear.Own")) {
			if(args.length == 0) {
				
				// The blank lines go to the sender only, so other players' chat is untouched.
				for(int i = 0; i < 150; ++i) {
					
					sender.sendMessage("");
					
				}
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("ChatClear.Nachricht")));
				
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
