/*
 * Rewards the killer of a player with a fixed number of points from the plugin config, when its
 * enableReward option is the string true. The balance is read from and written to players.yml
 * directly. The point handler is reloaded afterwards so its in-memory copy matches the file.
 */
package me.SyvaFen.CustomPlayerPoints.event;

import java.io.File;
import java.io.IOException;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerKill implements Listener {
	
	File players = new File("plugins/CustomPlayerPoints", "players.yml");
	FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(players);
	File shop = new File("plugins/CustomPlayerPoints", "shop.yml");
	FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(shop);
	
	private CustomPlayerPoints plugin;
	
	public PlayerKill(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e){
		// deaths not caused by a player have no killer
		if(e.getEntity().getKiller() == null) { return; }
		String killer = e.getEntity().getKiller().getName();
		// The option is read as a string, so only the text true enables rewards; a missing option
		// gives null, and a missing reward gives 0.
		String enableReward = plugin.getConfig().getString("CPP.options.PlayerKilled.enableReward");
		int reward = plugin.getConfig().getInt("CPP.options.PlayerKilled.reward");
		// read both files afresh, so what was earned or set since start-up is kept
		cfg1 = YamlConfiguration.loadConfiguration(players);
		cfg2 = YamlConfiguration.loadConfiguration(shop);
		int playerPoints = cfg1.getInt("Player." + killer);
		if("true".equals(enableReward)){
			cfg1.set("Player." + killer, playerPoints + reward);
			try {
				cfg1.save(players);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				cfg2.save(shop);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Reloading keeps the point handler from later saving its stale balance over this
			// reward.
			plugin.ph.loadPlayers();
		}
	}
}
