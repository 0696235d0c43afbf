/*
 * Credits SheepReward points to a player who kills a sheep. Rewards are switched on or off by one
 * shared enableReward flag. The listener registers itself on construction and runs its checks for
 * every entity death.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Sheep implements Listener {
	
	private CustomPlayerPoints plugin;
	
	public Sheep (CustomPlayerPoints plugin) {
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
	
	// The flag is read from config on each death rather than kept in a field. A missing
	// enableReward key reads as false, which leaves rewards off.
	boolean enableIt = plugin.getConfig().getBoolean("CPP.PlayerKillMob.enableReward"); 
	
    if(enableIt)  {
    	if (entitytype.equals(EntityType.SHEEP)) {
    		 
    		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.SheepReward");
    		 int takelp = plugin.ph.getPoints(name);
    		 plugin.ph.setPoints(name, mobreward + takelp);
    		 plugin.saveConfig();
  		 // highscore is called last, after setPoints has been given the new total for this name.
  		 plugin.highscore(name);
    	}
    	}
	  
	}
	}
}
