/*
 * Makes sure each joining player has an entry in players.yml, writing 0 for a new name and then
 * reloading the plugin's point handler so its copy includes the entry.
 */
package me.SyvaFen.CustomPlayerPoints.event;

import java.io.File;
import java.io.IOException;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	File players = new File("plugins/CustomPlayerPoints", "players.yml");
	FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(players);
	
	private CustomPlayerPoints plugin;
	
	public PlayerJoin(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		String steve = player.getName();
		cfg1 = YamlConfiguration.loadConfiguration(players);
		String sorry = cfg1.getString("Player." + steve);
		// getString returns null only when the key is absent, so an existing balance, even 0, is
		// never reset.
		if(sorry == null){
			cfg1.addDefault("Player." + steve, 0);
			// copyDefaults makes save write the default as a real value instead of keeping it only
			// as a default.
			cfg1.options().copyDefaults(true);
			try {
				cfg1.save(players);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			plugin.ph.loadPlayers();
		}
	}
}
