/*
 * Adds SnowManReward to a player's points when they kill a snow golem, if enableReward is on. The
 * constructor hooks the listener into the plugin manager. Each death event is then filtered by
 * killer, flag and entity type.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SnowGolem implements Listener {

	private CustomPlayerPoints plugin;
	
	public SnowGolem (CustomPlayerPoints plugin) {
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
    	// Bukkit's enum constant for the snow golem is SNOWMAN, while the matching config key is
    	// named SnowManReward.
    	if (entitytype.equals(EntityType.SNOWMAN)) {
    		
   		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.SnowManReward");
   		 int takelp = plugin.ph.getPoints(name);
   		 plugin.ph.setPoints(name, mobreward + takelp);
   		 plugin.saveConfig();
 		 plugin.highscore(name);
    	}  
    	}
	}
	}
}
