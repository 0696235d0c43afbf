/*
 * Adds SheepReward points to whoever kills a sheep when the global enableReward switch and the
 * Sheep switch both read "true", then calls saveConfig and highscore for that player.
 */
package me.SyvaFen.CustomPlayerPoints.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Sheep implements Listener {

	private CustomPlayerPoints plugin;
	public Sheep(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		Player killer = e.getEntity().getKiller();
		// Deaths with no credited player killer end here, so the config is not read for them.
		if(killer != null && killer instanceof Player) {
			Player killerPlayer = (Player) killer;
			String rewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.enableReward");
			if("true".equals(rewardEnabled)){
				EntityType entityType = e.getEntityType();
				// Only SHEEP passes, and other deaths fall through without any effect.
				if(entityType.equals(EntityType.SHEEP)) {
					String mobRewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.Sheep");
					if("true".equals(mobRewardEnabled)) {
						int reward = plugin.getConfig().getInt("CPP.PlayerKillMob.SheepReward");
						int playerPoints = plugin.ph.getPoints(killerPlayer.getName());
						// With SheepReward 2 and 40 points held, setPoints receives 42.
						plugin.ph.setPoints(killerPlayer.getName(), reward + playerPoints);
						plugin.saveConfig();
						plugin.highscore(killerPlayer.getName());
					}
				}
			}
		}
	}
}
