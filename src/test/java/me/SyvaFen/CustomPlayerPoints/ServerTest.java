package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

/**
 * Enables the plugin on the stand-in server in a fresh server folder (the tests' working folder), as at the start;
 * then Admin, an operator, and Bob, with no permission, join.
 */
abstract class ServerTest {
	static final File DATA = new File("plugins/CustomPlayerPoints");
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void enable() throws Exception {
		delete(new File("plugins"));
		server = new Server(new PrintStream(output, true, StandardCharsets.UTF_8));
		server.enable(getClass().getClassLoader());
		run("join Admin", "op Admin", "join Bob");
	}

	/** Does the console lines and gives what was printed, without colours. */
	String run(String... lines) {
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return ChatColor.stripColor(output.toString(StandardCharsets.UTF_8));
	}

	static void told(String output, String... messages) {
		for (String message : messages) {
			assertTrue(output.contains(message), "no \"" + message + "\" in:\n" + output);
		}
	}

	static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(DATA, name));
	}

	static int points(String player) {
		return file("players.yml").getInt("Player." + player);
	}

	static void edit(String name, String from, String to) throws IOException {
		File file = new File(DATA, name);
		Files.writeString(file.toPath(), Files.readString(file.toPath()).replace(from, to));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}
}
