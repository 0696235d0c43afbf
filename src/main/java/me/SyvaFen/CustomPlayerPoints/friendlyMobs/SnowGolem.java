/*
 * Rewards player kills of snow golems, which the code matches as EntityType.SNOWMAN, with
 * SnowmanReward points when the global and Snowman switches both read "true"; the saveConfig and
 * highscore calls follow.
 */
package me.SyvaFen.CustomPlayerPoints.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SnowGolem implements Listener {

	private CustomPlayerPoints plugin;
	public SnowGolem(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		// Registering in the constructor makes the listener live once built, so a second instance
		// would double the payouts.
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
				if(entityType.equals(EntityType.SNOWMAN)) {
					String mobRewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.Snowman");
					// Any value other than the exact text "true", or a missing key, leaves the
					// snow golem unrewarded.
					if("true".equals(mobRewardEnabled)) {
						int reward = plugin.getConfig().getInt("CPP.PlayerKillMob.SnowmanReward");
						int playerPoints = plugin.ph.getPoints(killerPlayer.getName());
						plugin.ph.setPoints(killerPlayer.getName(), reward + playerPoints);
						plugin.saveConfig();
						plugin.highscore(killerPlayer.getName());
					}
				}
			}
		}
	}
}
