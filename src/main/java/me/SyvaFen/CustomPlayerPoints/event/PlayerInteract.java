/*
 * Handles right-clicks on signs whose first line, with colours stripped, reads [CPP] or
 * [Highscore]. A [CPP] sign sells an item: line four is the price, line two the numeric item id
 * and line three the amount. The buyer's balance is read from players.yml, reduced and saved, then
 * the plugin's point handler reloads the file so its in-memory copy matches. A [Highscore] sign
 * reports the best player and amount stored in the plugin config.
 */
package me.SyvaFen.CustomPlayerPoints.event;

import java.io.File;
import java.io.IOException;

import me.SyvaFen.CustomPlayerPoints.CustomPlayerPoints;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteract implements Listener {
	
	File players = new File("plugins/CustomPlayerPoints", "players.yml");
	FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(players);
	
	private CustomPlayerPoints plugin;
	
	public PlayerInteract(CustomPlayerPoints plugin){
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerInteract1(PlayerInteractEvent e){
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			Block clickedBlock = e.getClickedBlock();
			if(clickedBlock.getType() == Material.WALL_SIGN || clickedBlock.getType() == Material.SIGN_POST){
				Player player = e.getPlayer();
				String playerName = player.getName();
				Sign s = (Sign) clickedBlock.getState();
				String[] signLines = s.getLines();
				// Colour codes are stripped so a coloured header still matches the
				// case-insensitive comparisons below.
				for(int i = 0; i < signLines.length; i++){
					signLines[i] = ChatColor.stripColor(signLines[i]);
				}
				if(signLines[0].equalsIgnoreCase("[CPP]")){
					try{
						// A non-numeric price, id or amount throws NumberFormatException, which is
						// caught below as an invalid sign; the price is parsed first, so a bad
						// price is reported even to players without permission.
						int itemcost = Integer.valueOf(signLines[3]);
						// read players.yml afresh, so points earned or set since start-up are kept
						cfg1 = YamlConfiguration.loadConfiguration(players);
						int playerpoints = cfg1.getInt("Player." + playerName);
						if(player.hasPermission("cpp.buy") == true){
							// The balance must exceed the cost: with 10 points a 10-point item is
							// refused, while 11 points buys it and leaves 1.
							if(playerpoints > itemcost){
								int itemid = Integer.valueOf(signLines[1]);
								int amout = Integer.valueOf(signLines[2]);
								player.getInventory().addItem(new ItemStack(itemid, amout));
								cfg1.set("Player." + playerName, (playerpoints - itemcost));
								player.sendMessage(ChatColor.DARK_BLUE + "[CPP] Success");
								try {
									cfg1.save(players);
								} catch (IOException e1) {
									e1.printStackTrace();
								}
								// Without this reload the point handler would keep its old
								// balance, and its next save of the whole file could overwrite the
								// deduction.
								plugin.ph.loadPlayers();
							}else{
								player.sendMessage(ChatColor.DARK_RED + "[CPP] You havent enough points");
							}
						}else{	
							player.sendMessage(ChatColor.RED + "[CPP] No permission");
						}
					}catch(NumberFormatException ex){
						player.sendMessage(ChatColor.DARK_RED + "[CPP] Invalid shop sign");
					}
				}
				if(signLines[0].equalsIgnoreCase("[Highscore]")){
					// Players without cpp.geth get no reply.
					if(player.hasPermission("cpp.geth") == false){
					}else{
						String pp = plugin.getConfig().getString("CPP.highscore.player");
						int ans = plugin.getConfig().getInt("CPP.highscore.amount");
						String ein = plugin.getConfig().getString("CPP.options.WhatUnitYouHave");
						player.sendMessage(ChatColor.BLUE + "The best player is " + pp + " with " + ans + " " + ein);
					}
				}
			}
		}
	}
}
