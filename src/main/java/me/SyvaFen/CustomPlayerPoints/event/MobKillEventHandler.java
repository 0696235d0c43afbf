/*
 * Grants points when a player kills an entity, if the shop file enables rewards. Each death
 * reloads both YAML files and reads a per-type reward from the shop file. It adds that reward to
 * the killer's balance, which the plugin's point handler holds, and then passes the name to the
 * plugin's highscore method.
 */
package me.SyvaFen.CustomPlayerPoints.event;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MobKillEventHandler implements Listener{

	File players;
	FileConfiguration cfg1;
	File shop;
	FileConfiguration cfg2;
	private CustomPlayerPoints plugin;
	
	/**
	 * Registers itself as a listener, so constructing it once is enough to start receiving death
	 * events.
	 */
	public MobKillEventHandler(CustomPlayerPoints plugin) {
		this.players = new File(plugin.getDataFolder(), "players.yml");
		this.cfg1 = YamlConfiguration.loadConfiguration(players);
		this.shop = new File(plugin.getDataFolder(), "shop.yml");
		this.cfg2 = YamlConfiguration.loadConfiguration(shop);
		
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e){
		// Load errors are only printed; the handler then goes on with whatever the configurations
		// already held.
		try {
			cfg1.load(players);
			cfg2.load(shop);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		Player killer = e.getEntity().getKiller();
		if(killer == null) { return; }
		if(killer instanceof Player) {
			Player killerPlayer = (Player) killer;
			EntityType entityType = e.getEntityType();
			String playerName = killerPlayer.getName();
			boolean reward = cfg2.getBoolean("PlayerKillMob.enableReward");
			if(reward == true) {
				// The key is built from the enum name, so a zombie gives
				// PlayerKillMob.ZOMBIE_REWARD; a missing key yields 0, which leaves the balance
				// unchanged.
				int rewardAmount = cfg2.getInt("PlayerKillMob." + entityType + "_REWARD");
				int currentPoints = plugin.ph.getPoints(playerName);
				int totalPoints = rewardAmount + currentPoints;
				killerPlayer.sendMessage("You killed a " + entityType);
				plugin.ph.setPoints(playerName, totalPoints);
				plugin.highscore(playerName);
			}
		}
	}
}
