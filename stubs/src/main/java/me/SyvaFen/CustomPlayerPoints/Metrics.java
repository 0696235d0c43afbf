// Stand-in (stubs/, see README.md) for the MCStats Metrics client that the plugin keeps in its own package:
// its statistics server can't be reached, so start() sends nothing.
package me.SyvaFen.CustomPlayerPoints;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
