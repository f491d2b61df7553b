/*
 * Runs the plugin through the stub's main with five console commands and compares everything
 * printed, covering a broadcast, a usage message, a prefix change and a reload.
 */
package net.lannotix.mc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {

	@Test
	public void jobsPrintTheirAnswersAndBroadcasts() throws Exception {
		File config = new File("plugins/Shout/config.yml");
		// Removing a file left by an earlier run keeps a prefix saved there from changing the
		// first broadcast.
		config.delete();
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console, true, "UTF-8"));
		JavaPlugin.main(new String[] { "shout hi all", "shoutprefix", "shoutprefix prefix &c[Big X]", "shoutreload",
				"shout hi" });
		config.delete();
		assertEquals("""
				§c[§eShout§c] §fCONSOLE: §bhi all
				§4(!) §cUse: §a/shoutprefix prefix <prefix>
				§a(!) Prefix has been set and config has been reloaded!
				§a(!) Configs have been reloaded!
				§c[Big X] §fCONSOLE: §bhi
				""", console.toString("UTF-8"));
	}
}
