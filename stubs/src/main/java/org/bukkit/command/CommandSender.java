// Stand-in for the Bukkit API's console sender.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message) {
		System.out.println(message);
	}

	default String getName() {
		return "CONSOLE";
	}

	default boolean hasPermission(String permission) {
		return true;
	}
}
