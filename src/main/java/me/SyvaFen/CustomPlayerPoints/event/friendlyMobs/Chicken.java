/*
 * Gives a player points for killing a chicken. The constructor registers the listener with the
 * server. Every EntityDeathEvent then passes three checks in turn: there must be a player killer,
 * the enableReward flag must be on, and the entity must be a chicken. Only then is ChickenReward
 * added to the killer's total and highscore called with their name.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Chicken implements Listener {
	
	private CustomPlayerPoints plugin;
	
	public Chicken (CustomPlayerPoints plugin) {
		this.plugin = plugin;
		
		// Registration happens per instance. Constructing this class twice would add the reward
		// twice for one kill.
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
        	if (entitytype.equals(EntityType.CHICKEN)) { 
        		
        		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.ChickenReward");
        		 int takelp = plugin.ph.getPoints(name);
        		 plugin.ph.setPoints(name, mobreward + takelp);
        		 plugin.saveConfig();
     		 plugin.highscore(name);
        
        }
		}
		  
		}
	}
}
