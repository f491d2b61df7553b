// Stand-in for the Bukkit API's colours.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static final String GREEN = "§a";

	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(Pattern.quote("" + code) + "(?=[0-9a-fk-or])", "§");
	}
}
