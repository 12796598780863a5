/*
 * Stands in for the server's API: a YAML file as nested sections, where a dotted path such as
 * ChatClear.Nachricht names a key inside a section. SnakeYAML reads and writes it, as UTF-8.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	
	private Map<String, Object> root = new LinkedHashMap<>();
	private String header;
	
	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if(file.exists()) {
			try(Reader reader = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> loaded = new Yaml().load(reader);
				if(loaded != null) {
					cfg.root = loaded;
				}
			}catch(IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}
	
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; ++i) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		section.put(keys[keys.length - 1], value);
	}
	
	public String getString(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
	
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = new Yaml(options).dump(root);
		if(header != null) {
			text = "# " + header.replace("\n", "\n# ") + "\n" + text;
		}
		Files.writeString(file.toPath(), text);
	}
	
	public Options options() {
		return new Options();
	}
	
	public class Options {
		
		/** Written as comment lines at the top of the saved file. */
		public Options header(String value) {
			header = value;
			return this;
		}
	}

}
