/*
 * Recolors newly written signs whose first line reads [CPP] or [Highscore] in any case, if the
 * player holds the matching permission; otherwise it warns the player and breaks the sign. The
 * constructor registers the listener itself, so creating an instance enables it.
 */
package me.SyvaFen.CustomPlayerPoints.event;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class PlayerSetSign implements Listener{

	private CustomPlayerPoints plugin;
	public PlayerSetSign(CustomPlayerPoints plugin){
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onSignChangeEvent(SignChangeEvent e){
		Player p = e.getPlayer();
		Block b = e.getBlock();
		// The match ignores case, so a typed "[cpp]" also counts and is rewritten to the canonical
		// form.
		if(e.getLine(0).equalsIgnoreCase("[CPP]")){
			if(p.hasPermission("cpp.shop")){
				p.sendMessage(ChatColor.DARK_BLUE+"[CPP] "+"Shop sucessfully created");
				e.setLine(0, ChatColor.YELLOW+"[CPP]");
				e.setLine(1, ChatColor.BLUE+e.getLine(1));
				e.setLine(2, ChatColor.RED+e.getLine(2));
				e.setLine(3, ChatColor.DARK_GREEN+e.getLine(3));
			}else{
				p.sendMessage(ChatColor.DARK_RED+"No Permission");
				// breakNaturally drops the sign as an item.
				b.breakNaturally();
			}
		}
		if(e.getLine(0).equalsIgnoreCase("[Highscore]")){
			if(p.hasPermission("cpp.highscoresign")){
				p.sendMessage(ChatColor.DARK_BLUE+"[CPP] "+"Sucess");
				// Fixed text replaces whatever the player wrote on the other three lines.
				e.setLine(0, ChatColor.YELLOW+"[Highscore]");
				e.setLine(1, ChatColor.BLUE+"Righ click");
				e.setLine(2, ChatColor.RED+"the sign for");
				e.setLine(3, ChatColor.DARK_GREEN+"the Higscore");
			}else{
				p.sendMessage(ChatColor.DARK_RED+"No Permission");
				b.breakNaturally();
			}	
		}
	}
}
