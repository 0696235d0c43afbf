// Stand-in server (stubs/, see README.md): not a Minecraft server. It loads the plugin jar as a server does and takes
// players' actions as console lines; every message sent to a player is printed as [NAME] text.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A plain class that enables one plugin from the plugin.yml its loader finds and drives it from
 * text lines. Bukkit's Server is an interface implemented by the running server, so nothing here
 * shows how a real server dispatches commands or events.
 */
public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Block> signs = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private JavaPlugin plugin;
	/** The server console: it sends commands with every permission, and messages to it are printed as [CONSOLE] text. */
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server(PrintStream out) {
		this.out = out;
	}

	/** Started in the server folder with the plugin jar; reads console lines until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.handle(line)) {
		}
		server.disable();
	}

	/** Makes plugins/, reads plugin.yml through the loader, creates the main class and enables it. */
	@SuppressWarnings("unchecked")
	public void enable(ClassLoader loader) throws Exception {
		new File("plugins").mkdirs();
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			commands.put(entry.getKey().toLowerCase(), new Command(entry.getKey(), usage == null ? "/<command>" : usage.toString()));
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
		out.println("[server] " + description.get("name") + " enabled");
	}

	public void disable() {
		plugin.onDisable();
	}

	/** Does one console line; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("stop")) {
				return false;
			} else if (words[1].startsWith("/")) {
				command(words[0].equals("CONSOLE") ? console : online(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("join")) {
				if (getPlayer(words[1]) == null) {
					Player player = new Player(words[1], out);
					players.put(words[1].toLowerCase(), player);
					pluginManager.callEvent(new PlayerJoinEvent(player));
				}
			} else if (words[0].equals("op")) {
				online(words[1]).setOp(true);
			} else if (words[0].equals("perm")) {
				online(words[1]).addPermission(words[2]);
			} else if (words[0].equals("kill")) {
				Player killer = words[1].equals("-") ? null : online(words[1]);
				Player target = getPlayer(words[2]);
				LivingEntity dead = target != null ? target : new LivingEntity(EntityType.valueOf(words[2].toUpperCase()));
				dead.setKiller(killer);
				pluginManager.callEvent(target != null ? new PlayerDeathEvent(target) : new EntityDeathEvent(dead));
			} else if (words[0].equals("hold")) {
				online(words[1]).getInventory().setItemInHand(new ItemStack(Integer.parseInt(words[2]), 1));
			} else if (words[0].equals("sign")) {
				Block block = new Block(Material.SIGN_POST);
				String[] lines = Arrays.copyOf((line.trim().split("\\s+", 4)[3] + "|||").split("\\|", -1), 4);
				pluginManager.callEvent(new SignChangeEvent(block, online(words[1]), lines));
				for (int i = 0; i < lines.length; i++) {
					block.getState().setLine(i, lines[i]);
				}
				signs.put(words[2], block);
				out.println("[sign " + words[2] + "] " + (block.getType() == Material.AIR ? "broken" : String.join("|", lines)));
			} else if (words[0].equals("click")) {
				Block block = signs.get(words[2]);
				if (block == null) {
					throw new IllegalArgumentException("there is no sign " + words[2]);
				}
				pluginManager.callEvent(new PlayerInteractEvent(online(words[1]), Action.RIGHT_CLICK_BLOCK, block));
			} else if (words[0].equals("inv")) {
				Player player = online(words[1]);
				out.println("[inv " + player.getName() + "] items: " + player.getInventory().getContents() + ", in hand: " + player.getItemInHand());
			} else {
				throw new IllegalArgumentException("unknown line");
			}
		} catch (RuntimeException e) {
			out.println("[server] cannot do '" + line + "': " + e.getMessage());
		}
		return true;
	}

	private void command(CommandSender sender, String label, String[] args) {
		Command command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// onCommand runs without any check of a permission that plugin.yml may declare for the
			// command, unlike Bukkit, which tests that permission first. Every refusal seen here
			// therefore comes from the plugin's own checks.
			if (!plugin.onCommand(sender, command, label, args)) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** The online player of that name, ignoring case, else null. */
	public Player getPlayer(String name) {
		// Matches only the whole name, ignoring case, unlike Bukkit, whose getPlayer(String) also
		// accepts the start of a name.
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
