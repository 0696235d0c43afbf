/*
 * Grants OcelotReward points to whoever kills an ocelot, while the global enableReward flag is
 * set. Construction registers the listener. Each death event is checked for a player killer and
 * the ocelot type. The killer's total is then read, increased, written back, and passed on to
 * highscore.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Ocelot implements Listener{
	
	private CustomPlayerPoints plugin;
	
	public Ocelot (CustomPlayerPoints plugin) {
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
    	if (entitytype.equals(EntityType.OCELOT)) {
    		 
    		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.OcelotReward");
    		 // The stored total is read just before it is written. With a reward of 3 and a stored
    		 // 10, the call becomes setPoints(name, 13). A negative reward lowers the total.
    		 int takelp = plugin.ph.getPoints(name);
    		 plugin.ph.setPoints(name, mobreward + takelp);
    		 // Writes the whole config file on each rewarded kill; setPoints has already saved the
    		 // new total to players.yml.
    		 plugin.saveConfig();
  		 plugin.highscore(name);
    	}
    	}
	  
	}
	}
}
