/*
 * Adds IronGolemReward to a player's points when they kill an iron golem, provided
 * CPP.PlayerKillMob.enableReward is true. The listener registers itself when it is built. It then
 * sees every entity death on the server and ignores all but player kills of iron golems.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class IronGolem implements Listener {
	
	private CustomPlayerPoints plugin;
	
	public IronGolem (CustomPlayerPoints plugin) {
		this.plugin = plugin;
		
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		
		// getKiller returns null when no player caused the death. Such deaths return here, before
		// any config value is read.
		Player killer = (Player) e.getEntity().getKiller();
		if (killer == null) return;
		if (killer instanceof Player) {
		
	EntityType entitytype = e.getEntityType();
	String name = killer.getName();
	
	boolean enableIt = plugin.getConfig().getBoolean("CPP.PlayerKillMob.enableReward"); 
	
    if(enableIt)  {
    	if (entitytype.equals(EntityType.IRON_GOLEM)) {
    		 
    		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.IronGolemReward");
    		 int takelp = plugin.ph.getPoints(name);
    		 plugin.ph.setPoints(name, mobreward + takelp);
    		 plugin.saveConfig();
  		 plugin.highscore(name);
    	}
    	}
	  
	}
	}
}
