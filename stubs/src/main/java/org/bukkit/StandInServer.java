/*
 * Stands in for the Minecraft server that loads a plug-in: reads plugin.yml from the class path,
 * declares its commands, creates and enables its main class, then reads lines from standard input:
 * "join NAME [PERMISSION ...]", "NAME /COMMAND [ARG ...]" (NAME "console" for the console, which
 * holds every permission), and "stop" (or the end of input).
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	
	final CommandSender console;
	final Map<String, PluginCommand> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	
	private StandInServer(PrintStream out) {
		console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				out.println(message);
			}
			
			@Override
			public boolean hasPermission(String permission) {
				return true;
			}
		};
	}
	
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		StandInServer server = new StandInServer(out);
		Bukkit.server = server;
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			server.commands.put(name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.getPluginManager().enablePlugin(plugin);
		
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = reader.readLine()) != null && !line.trim().equals("stop"); ) {
			String[] words = line.trim().split("\\s+");
			String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
			CommandSender sender = words[0].equals("console") ? server.console : server.players.get(words[0]);
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			
			if(words[0].equals("join") && words.length > 1) {
				// Unlike the real server, a player here holds only the permissions named on the
				// join line, matched exactly, with no defaults, operator status or inherited
				// permissions.
				server.players.put(words[1], new Player(words[1], List.of(rest), out));
			}else if(sender != null && server.commands.containsKey(label)) {
				server.commands.get(label).execute(sender, label, rest);
			}else {
				out.println("Cannot read this line; type join NAME [PERMISSION ...], NAME /COMMAND [ARG ...] or stop");
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

}
