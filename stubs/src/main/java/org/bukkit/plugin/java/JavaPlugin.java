// Stand-in for the Bukkit API's plugin; main plays the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Map<String, String> DESCRIPTION = new Yaml()
			.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Path configFile = new File(getDataFolder(), "config.yml").toPath();
	private FileConfiguration config;

	public static class FileConfiguration extends LinkedHashMap<String, Object> {
		public String getString(String path) {
			return (String) get(path);
		}

		public void set(String path, Object value) {
			put(path, value);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return Logger.getLogger(DESCRIPTION.get("name"));
	}

	public File getDataFolder() {
		return new File("plugins", DESCRIPTION.get("name"));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * A missing or unreadable file throws here, whereas Bukkit loads an empty configuration
	 * instead.
	 */
	public void reloadConfig() {
		try {
			config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.writeString(configFile, new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always overwrites the file with the bundled defaults, whereas Bukkit writes them only when
	 * no config file exists yet.
	 */
	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		config = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/config.yml"), FileConfiguration.class);
		saveConfig();
	}

	public static void main(String[] commands) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(DESCRIPTION.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line : commands) {
			String[] words = line.split(" ");
			plugin.onCommand(new CommandSender() {
			}, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
