/*
 * Rewards a player for killing a mooshroom, matched as EntityType.MUSHROOM_COW, with the amount
 * under MooshroomcowReward when the global and Mooshroomcow switches both read "true".
 */
package me.SyvaFen.CustomPlayerPoints.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Mooshroom implements Listener {

	private CustomPlayerPoints plugin;
	public Mooshroom(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		// getKiller is null unless a player is credited with the death, so non-player deaths stop
		// at the next check.
		Player killer = e.getEntity().getKiller();
		if(killer != null && killer instanceof Player) {
			Player killerPlayer = (Player) killer;
			String rewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.enableReward");
			if("true".equals(rewardEnabled)){
				EntityType entityType = e.getEntityType();
				// Every listener sees every death, and this type check is what keeps other mobs
				// out of this handler.
				if(entityType.equals(EntityType.MUSHROOM_COW)) {
					String mobRewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.Mooshroomcow");
					if("true".equals(mobRewardEnabled)) {
						int reward = plugin.getConfig().getInt("CPP.PlayerKillMob.MooshroomcowReward");
						int playerPoints = plugin.ph.getPoints(killerPlayer.getName());
						plugin.ph.setPoints(killerPlayer.getName(), reward + playerPoints);
						plugin.saveConfig();
						// highscore runs last, after setPoints and saveConfig, and receives the
						// killer's name rather than the new total.
						plugin.highscore(killerPlayer.getName());
					}
				}
			}
		}
	}
}
