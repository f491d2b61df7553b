/*
 * Bukkit plugin that makes sure a config file exists on enable, then handles three
 * permission-gated commands: broadcasting a message, reloading the config, and changing the
 * broadcast prefix. The prefix is shared through the plugin config: /shoutprefix writes and saves
 * it, and /shout reads it on every broadcast.
 */
package net.lannotix.mc;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getLogger().info("[Shout-SNAPSHOT-2.0] Has been Enabled!");
		File configFileCheck = new File(getDataFolder(), "config.yml");
		if (!configFileCheck.exists()) {
			getLogger().info("[Shout-SNAPSHOT-2.0] ERROR: CONFIG NOT FOUND, CREATING ONE NOW!");
			this.saveDefaultConfig();
		} else {
			getLogger().info("[Shout-SNAPSHOT-2.0] CONFIG FOUND, LOADING IT NOW!");
		}
	}

	@Override
	public void onDisable() {
		getLogger().info("[Shout-SNAPSHOT-2.0] HAS BEEN DISABLED - GOOD BYE :(");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if ((sender.hasPermission("shout.shout")) && (cmd.getName().equalsIgnoreCase("shout"))) {
			if (args.length == 0) {
				sender.sendMessage(colorize("&c(&e!&c) &4Usage: /shout <message>"));
			} else {
				StringBuilder output = new StringBuilder();
				// Arguments are rejoined with single spaces and trimmed, so ["hi","all"] becomes
				// "hi all".
				for (String s : args) {
					output.append(s).append(" ");
				}
				// Read on each call, so a prefix set by /shoutprefix applies at once.
				String prefix = getConfig().getString("prefix");
				Bukkit.broadcastMessage(
						colorize(prefix + " &f" + sender.getName() + ": &b" + output.toString().trim()));
				return true;
			}
		}

		if ((sender.hasPermission("shout.reload")) && (cmd.getName().equalsIgnoreCase("shoutreload"))) {
			sender.sendMessage(ChatColor.GREEN + "(!) Configs have been reloaded!");
			reloadConfig();
			return true;
		}

		if ((sender.hasPermission("shout.prefix")) && (cmd.getName().equalsIgnoreCase("shoutprefix"))) {
			if (args.length < 2) {
				sender.sendMessage(colorize("&4(!) &cUse: &a/shoutprefix prefix <prefix>"));
			} else {
				// args[0] is the "prefix" keyword; the rest forms the new prefix
				String Prefix = "";
				// Starting at 1 skips the keyword, so "prefix &6[Server] Alert" stores "&6[Server]
				// Alert".
				for (int i = 1; i < args.length; i++) {
					Prefix = Prefix + args[i] + " ";
				}
				getConfig().set("prefix", Prefix.trim());
				// Saving before reloading lets the reload read the new value back from disk.
				saveConfig();
				reloadConfig();
				sender.sendMessage(colorize("&a(!) Prefix has been set and config has been reloaded!"));
			}
		}
		// Every path returns true, so Bukkit never prints its own usage text.
		return true;
	}

	private String colorize(String text) {
		// Turns '&' codes like "&c" into Minecraft color codes.
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
