/*
 * Rewards the player who kills a villager with VillagerReward points. The constructor registers
 * the listener. Each death is checked against a player killer, the enableReward flag and the
 * VILLAGER type before the total is raised and highscore is called.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Villager implements Listener{

	private CustomPlayerPoints plugin;
	
	public Villager  (CustomPlayerPoints plugin) {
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
        	// Only villager deaths get past this check. A zombie killed by a player, for example,
        	// reads the flag but changes no points.
        	if (entitytype.equals(EntityType.VILLAGER)) {
        		 
        		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.VillagerReward");
        		 int takelp = plugin.ph.getPoints(name);
        		 plugin.ph.setPoints(name, mobreward + takelp);
        		 plugin.saveConfig();
     		 plugin.highscore(name);
        	}
      
	  
			}
		}
	}
}
