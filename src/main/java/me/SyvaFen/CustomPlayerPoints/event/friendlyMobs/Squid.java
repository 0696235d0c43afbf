/*
 * Pays SquidReward points for killing a squid. The listener registers itself in its constructor.
 * On every entity death it checks for a player killer, the enableReward flag and the SQUID type.
 * It then writes the summed total and calls highscore.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Squid implements Listener{

	private CustomPlayerPoints plugin;
	
	public Squid (CustomPlayerPoints plugin) {
		this.plugin = plugin;
		
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onMobKill(EntityDeathEvent e) {
		
			Player killer = (Player) e.getEntity().getKiller();
			// Deaths with no player killer stop here, so squids that die by other causes never
			// touch the points.
			if (killer == null) return;
			if (killer instanceof Player) {
			
		EntityType entitytype = e.getEntityType();
		String name = killer.getName();
		
		// Reward payment for every mob type is governed by this single config flag.
		boolean enableIt = plugin.getConfig().getBoolean("CPP.PlayerKillMob.enableReward"); 
		
        if(enableIt)  {
        	if (entitytype.equals(EntityType.SQUID)) {
        		
        		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.SquidReward");
        		 int takelp = plugin.ph.getPoints(name);
        		 plugin.ph.setPoints(name, mobreward + takelp);
        		 plugin.saveConfig();
     		 plugin.highscore(name);
        	}
      
    	}
	  
		}
	}
}
