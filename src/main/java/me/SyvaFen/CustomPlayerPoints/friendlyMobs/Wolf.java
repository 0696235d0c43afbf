/*
 * Gives a player WolfReward points for killing a wolf when the global enableReward switch and the
 * Wolf switch both read "true", then calls saveConfig and highscore with the killer's name.
 */
package me.SyvaFen.CustomPlayerPoints.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Wolf implements Listener {

	private CustomPlayerPoints plugin;
	public Wolf(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		// The listener is registered on construction, so keep one instance per plugin.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		Player killer = e.getEntity().getKiller();
		if(killer != null && killer instanceof Player) {
			Player killerPlayer = (Player) killer;
			// A missing global switch, or any value other than "true", turns off this reward
			// without consulting the Wolf settings.
			String rewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.enableReward");
			if("true".equals(rewardEnabled)){
				EntityType entityType = e.getEntityType();
				if(entityType.equals(EntityType.WOLF)) {
					String mobRewardEnabled = plugin.getConfig().getString("CPP.PlayerKillMob.Wolf");
					if("true".equals(mobRewardEnabled)) {
						// getInt supplies the amount; with WolfReward 4 and 9 points held, 13 is
						// passed to setPoints.
						int reward = plugin.getConfig().getInt("CPP.PlayerKillMob.WolfReward");
						// The reward is added to the killer's points in players.yml. A
						// missing entry reads as 0, and the file is saved after every reward.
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
