/*
 * Rewards a player who kills a mooshroom. The constructor registers the handler. On each death the
 * handler checks for a player killer, the enableReward switch and the MUSHROOM_COW type. It then
 * adds MooshroomcowReward to the stored total and calls highscore for that name.
 */
package me.SyvaFen.CustomPlayerPoints.event.friendlyMobs;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Mooshroom implements Listener{

	private CustomPlayerPoints plugin;
	
	public Mooshroom (CustomPlayerPoints plugin) {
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
    	if (entitytype.equals(EntityType.MUSHROOM_COW)) {
    		 
    		 // A missing MooshroomcowReward key reads as 0 through Bukkit's getInt, so the kill
    		 // then adds nothing. The key's spelling has to match the config file.
    		 int mobreward = plugin.getConfig().getInt("CPP.PlayerKillMob.MooshroomcowReward");
    		 int takelp = plugin.ph.getPoints(name);
    		 plugin.ph.setPoints(name, mobreward + takelp);
    		 plugin.saveConfig();
  		 plugin.highscore(name);
    	}
    	}
	  
	}
	}
}
