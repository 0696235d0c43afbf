/*
 * Adds WolfReward to a player's points when they kill a wolf, provided enableReward is true.
 * Construction registers the listener. Every death event then runs through checks for the killer,
 * the flag and the entity type before the total is updated.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Wolf implements Listener {
	
	private CustomPlayerPoints plugin;
	
	public Wolf (CustomPlayerPoints plugin) {
		this.plugin = plugin;
		
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		
			Player killer = (Player) e.getEntity().getKiller();
			if (killer == null) return;
			if (killer instanceof Player) {
		
		EntityType entitytype = e.getEntityType();
		String name = killer.getName();
		
		boolean enableIt = plugin.getConfig().getBoolean("CPP.PlayerKillMob.enableReward"); 
		
        if(enableIt)  {
        	if (entitytype.equals(EntityType.WOLF)) {
        		 
        		 // The reward is fetched on every kill. With WolfReward 4 and a stored total of 7,
        		 // setPoints receives 11 and highscore then runs for that player.
        		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.WolfReward");
        		 int takelp = plugin.ph.getPoints(name);
        		 plugin.ph.setPoints(name, mobreward + takelp);
        		 plugin.saveConfig();
     		 plugin.highscore(name);
        
        	} 
		  
			}
		}
	}
}
