/*
 * Pays the killer of an iron golem the configured IronGolemReward on top of their current points,
 * provided the global switch and the IronGolem switch in the config both read "true".
 */
package me.SyvaFen.CustomPlayerPoints.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class IronGolem implements Listener {

	private CustomPlayerPoints plugin;
	public IronGolem(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		// Listening starts as soon as the object is built, so constructing it twice doubles every
		// payout.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		Player killer = e.getEntity().getKiller();
		if(killer != null && killer instanceof Player) {
			Player killerPlayer = (Player) killer;
			String rewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.enableReward");
			if("true".equals(rewardEnabled)){
				EntityType entityType = e.getEntityType();
				if(entityType.equals(EntityType.IRON_GOLEM)) {
					String mobRewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.IronGolem");
					if("true".equals(mobRewardEnabled)) {
						int reward = plugin.getConfig().getInt("CPP.PlayerKillMob.IronGolemReward");
						int playerPoints = plugin.ph.getPoints(killerPlayer.getName());
						// The new total is the reward plus the value from getPoints: with
						// IronGolemReward 20 and 35 points held, 55 is stored.
						plugin.ph.setPoints(killerPlayer.getName(), reward + playerPoints);
						plugin.saveConfig();
						plugin.highscore(killerPlayer.getName());
					}
				}
			}
		}
	}
}
