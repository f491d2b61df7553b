// Stand-in for the Bukkit API's server.
package org.bukkit;

public class Bukkit {
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
