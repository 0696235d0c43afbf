package me.SyvaFen.CustomPlayerPoints.event;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerKill implements Listener {
	
	private CustomPlayerPoints plugin;
	
	public PlayerKill(CustomPlayerPoints plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e){
		// deaths not caused by a player have no killer
		if(e.getEntity().getKiller() == null) { return; }
		String killer = e.getEntity().getKiller().getName();
		String enableReward = plugin.getConfig().getString("CPP.options.PlayerKilled.enableReward");
		int reward = plugin.getConfig().getInt("CPP.options.PlayerKilled.reward");
		if("true".equals(enableReward)){
			plugin.ph.addPoints(killer, reward);
		}
	}
}
