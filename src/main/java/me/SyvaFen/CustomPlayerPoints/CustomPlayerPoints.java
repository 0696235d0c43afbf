/*
 * Runs a per-player points economy as a Bukkit plugin. onEnable builds the PointHandler, adds
 * defaults to config.yml and to the handler's cfg1 and cfg2, registers listeners and loads stored
 * data, and onDisable writes it all back. onCommand serves the commands from one method by testing
 * the command name in a chain of ifs. Each point-changing branch reads balances with ph.getPoints,
 * writes them with ph.setPoints and then calls savePlayers and saveShop. The highscore record
 * lives in config.yml under CPP.highscore, and enchantment prices come from cfg2 keys of the form
 * Enchant.<name>.<level>.
 */
package me.SyvaFen.CustomPlayerPoints;

import java.io.File;
import java.io.IOException;

import me.SyvaFen.CustomPlayerPoints.event.MobKillEventHandler;
import me.SyvaFen.CustomPlayerPoints.event.PlayerInteract;
import me.SyvaFen.CustomPlayerPoints.event.PlayerJoin;
import me.SyvaFen.CustomPlayerPoints.event.PlayerKill;
import me.SyvaFen.CustomPlayerPoints.event.PlayerSetSign;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomPlayerPoints extends JavaPlugin{
	/**
	 * Shared PointHandler. It is null until onEnable assigns it, so nothing may touch it before
	 * the plugin is enabled. It is public so code holding the plugin instance can reach it.
	 */
	public PointHandler ph;
	
	/**
	 * Writes the in-memory config.yml first, then the handler's player and shop data, so changes
	 * made since the last save are kept on shutdown.
	 */
	public void onDisable(){
		saveConfig();
		ph.savePlayers();
		ph.saveShop();
	}
	
	/**
	 * Order matters here: the data folder must exist before anything is saved into it. ph must be
	 * built before loadConfig and loading, because both add defaults to ph.cfg2 and ph.cfg1.
	 */
	public void onEnable(){
		File PluginDir = this.getDataFolder();
	    if (!PluginDir.exists())
	    	PluginDir.mkdir();
	    
		// Created before loadConfig because loadConfig writes defaults into ph.cfg2 and calls
		// ph.saveShop.
		ph = new PointHandler(this);
		loadConfig();
		registerEvent();
		// An IOException from starting Metrics is swallowed, so a failure there does not stop the
		// plugin from enabling.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			// failed
		}
		// Player defaults are added and saved through loading before loadPlayers and loadShop read
		// the stored data back.
		loading();
		ph.loadPlayers();
		ph.loadShop();
	}
	/**
	 * Each branch checks the command name, then the argument count, then usually the permission,
	 * and reports through chat messages. A command that matches no branch, or matches one without
	 * returning, reaches the final return true.
	 */
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){
		// Console senders are turned away because every branch below works on the sender as a
		// Player and on the sender's own balance.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED+"[CPP] Only players can use this command");
			return true;
		}
		Player p = (Player) sender;
		String n = p.getName();
		// Player and shop data are reloaded through ph before any command runs, so the balances
		// and prices read below come from the handler's fresh load.
		ph.loadPlayers();
		ph.loadShop();
		// Only the bare form is answered. With arguments, the command drops through the other
		// checks and returns true with no message.
		if(cmd.getName().equalsIgnoreCase("highscore")&&args.length == 0){
			String h = this.getConfig().getString("CPP.highscore.player");
			int s = this.getConfig().getInt("CPP.highscore.amount");
			p.sendMessage("The best player is "+h+" with "+s+" "+ this.getConfig().getString("CPP.options.WhatUnitYouHave"));
		}
		// Overwrites the target's balance with the given amount. The target must be online,
		// because getPlayer returns null otherwise and the player-not-found message is sent.
		if(cmd.getName().equalsIgnoreCase("cppset")){
			if(args.length == 2){
				if(p.hasPermission("cpp.set")){
					 Player t = getServer().getPlayer(args[0]);
					 if(t == null){
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
						return true;
					 }
					 String tn = t.getName();
					 String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
					 // Integer.valueOf throws NumberFormatException for a non-numeric amount, so
					 // nothing after this line runs in that case.
					 int i = Integer.valueOf(args[1]);
					 ph.setPoints(tn, i);
					 ph.savePlayers();
					 ph.saveShop();
					 p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"He has now "+i+" "+ein);
					 reloadConfig();
					 // reloadConfig first rereads config.yml from disk, then highscore compares
					 // the new balance with the stored record. For example, setting 500 against a
					 // record of 300 makes the target the record holder.
					 highscore(tn);
					return true;
				}else{
					p.sendMessage(ChatColor.RED+"[CPP] No Permission");
					return true;
					
				}
			}else{
				p.sendMessage(ChatColor.RED+"[CPP] Usage:/cppset <player> <amount>");
				return true;
			}
		}
		// Sells an enchantment on the held item. args[0] picks the enchantment and args[1] is the
		// level. The level also forms the price key, so "/cppe fire 3" reads Enchant.fire.3, which
		// defaults to 30.
		if(cmd.getName().equalsIgnoreCase("cppe")){
			if(args.length==2){
				if(p.hasPermission("cpp.enchant")){
					// The level is parsed once, before the name is matched. It is used both as the
					// suffix of the price key and as the level passed to addEnchantment.
					int a = Integer.valueOf(args[1]);
					if(args[0].equals("fire")){
						int as = ph.getPoints(n);
						// The price is read from cfg2 by name and level. For example, a player
						// with 35 points buying fire level 2 at 20 passes the check and is left
						// with 15.
						int ba = ph.cfg2.getInt("Enchant.fire."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						// The enchantment is applied before the points are taken. If Bukkit's
						// addEnchantment throws for an unsupported level or item, the balance is
						// left untouched.
						p.getItemInHand().addEnchantment(Enchantment.FIRE_ASPECT, a);
						// The new balance is the old one minus the price. The check above
						// guarantees the price does not exceed the balance, so the result stays at
						// zero or above.
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("firearrow")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.firearrow."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.ARROW_FIRE, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("damagearrow")){
						int as = ph.getPoints(n);
						// The price key is spelled demagearrow here and in loadConfig. Both places
						// must change together, or this level will read a different key.
						int ba = ph.cfg2.getInt("Enchant.demagearrow."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.ARROW_DAMAGE, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("infinitearrow")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.infinitearrow."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.ARROW_INFINITE, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("knockbackarrow")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.knockbackarrow."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.ARROW_KNOCKBACK, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("thorns")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.thorns."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.THORNS, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("damage")){
						int as = ph.getPoints(n);
						// This price key uses demage, matching the Enchant.demage defaults in
						// loadConfig. The command word typed by the player stays damage.
						int ba = ph.cfg2.getInt("Enchant.demage."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.DAMAGE_ALL, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("undeaddemage")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.undeaddemage."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.DAMAGE_UNDEAD, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("knockback")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.knockback."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.KNOCKBACK, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("digspeed")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.digspeed."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.DIG_SPEED, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("lootbonusblocks")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.lootbonusblocks."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("lootbonusmobs")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.lootbonusmobs."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.LOOT_BONUS_MOBS, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("oxygen")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.oxygen."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.OXYGEN, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("protect_envi")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.protect_envi."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("protect_explo")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.protect_explo."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("protect_fall")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.protect_fall."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.PROTECTION_FALL, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("protect_fire")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.protect_fire."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.PROTECTION_FIRE, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("protect_projectile")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.protect_projectile."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.PROTECTION_PROJECTILE, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("silktouch")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.silktouch."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.SILK_TOUCH, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}else if(args[0].equals("waterworker")){
						int as = ph.getPoints(n);
						int ba = ph.cfg2.getInt("Enchant.waterworker."+a);
						if(as < ba){
							p.sendMessage(ChatColor.RED+"[CPP] You havent enough points");
							return true;
						}
						p.getItemInHand().addEnchantment(Enchantment.WATER_WORKER, a);
						ph.setPoints(n, as -ba);
						ph.savePlayers();
						ph.saveShop();
						return true;
					}
				}else{
					p.sendMessage(ChatColor.RED+"[CPP] No Permission");
					return true;
					
				}
			}else{
				p.sendMessage(ChatColor.RED+"[CPP] Usage:/cppset <player> <amount>");
				return true;
			}
		}
		// Sets the target's balance to zero. The target is looked up before the permission check,
		// so an unknown name gets player-not-found even without permission.
		if(cmd.getName().equalsIgnoreCase("cppclear")){
			if (args.length == 1){
					Player t = getServer().getPlayer(args[0]);
					if(t == null){
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
						return true;
					}
					String tn = t.getName();
				if(p.hasPermission("cpp.clear")){
					ph.setPoints(tn, 0);
					ph.savePlayers();
					ph.saveShop();
					p.sendMessage(ChatColor.AQUA+"[CPP ]"+ChatColor.GOLD+"Success");
					return true;
				}else{
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
					// Returning false here and below makes Bukkit also send the command's usage
					// text from plugin.yml, along with the chat message.
					return false;
				}
			}else {
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Too few arguments");
				return false;
			}
		}
		// Subtracts an amount from an online target's balance. The balance and the new value are
		// computed before the permission check, but nothing is written unless the permission
		// passes.
		if(cmd.getName().equalsIgnoreCase("cppremove")){
			if(args.length==2){
				 Player t = getServer().getPlayer(args[0]);
				 if(t == null){
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
					return true;
				 }
				 String tn = t.getName();
				int l = ph.getPoints(tn);
				
				 int b = Integer.valueOf(l);
				 int i = Integer.valueOf(args[1]);
				 int a = b - i;
				if(p.hasPermission("cpp.remove")){
					// An amount larger than the current balance is refused. For example, a balance
					// of 30 with an amount of 40 is rejected, while 30 minus 10 stores 20.
					if(i>b){
						// we are not going under zero
						 p.sendMessage("He hasnt enough points");
						 return true;
					}else{
				     String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
				     ph.setPoints(tn, a);
					 ph.savePlayers();
					 ph.saveShop();
					 reloadConfig();
					 p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"He has now "+a+" "+ein);
					return true;
					}
				}else{
					 p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
					return true;
				}
			}else{
				 p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Too few arguments");
				return true;
			}

		}
		// Shows the sender's own balance together with the unit name from config.yml. The saves
		// that follow change no balance.
		if (cmd.getName().equalsIgnoreCase("cppme")){
			if (args.length != 0){
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ ChatColor.GOLD+"Usage /cppme");
				return true;
			}else if (p.hasPermission("cpp.me")){
				int points1 = ph.getPoints(n);
				String unit = this.getConfig().getString("CPP.options.WhatUnitYouHave");
					p.sendMessage("[CPP] You have "+ points1 + " "+unit);
					ph.savePlayers();
					ph.saveShop();
					reloadConfig();
					
					return true;
			}else{
				p.sendMessage("No Permission");
				return true;
			}
		}
		
		// The success message is sent before reloading. reloadConfig rereads config.yml from disk,
		// so any in-memory config changes not yet saved are discarded.
		if (cmd.getName().equalsIgnoreCase("cppreload")){
			if(p.hasPermission("cpp.reload")){
				if(args.length != 0){
					p.sendMessage("[CPP] Usage: /cppreload");
					return true;
				}else{
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ ChatColor.GREEN+"Reload Completed!");
					this.reloadConfig();
					ph.savePlayers();
					ph.saveShop();
					reloadConfig();
					return true;
				}
			}else{
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ ChatColor.DARK_RED+"No Permission");
				return true;
			}
		}
		
		// Only an empty argument list prints the help. With arguments, the command falls through
		// to the final return true with no message.
		if (cmd.getName().equalsIgnoreCase("cpphelp")){
			if (args.length<0){
				p.sendMessage("Usage /cpphelp");
				return false;
			}else if(args.length ==0){
				String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
				p.sendMessage(ChatColor.GOLD+"-----"+ChatColor.BLUE+"Help"+ChatColor.GOLD+"-----");
				p.sendMessage(ChatColor.GOLD+"/cppme To show your own "+ein);
				p.sendMessage(ChatColor.GOLD+"/cpp <player> To show the "+ein+" from another player");
				p.sendMessage(ChatColor.GOLD+"/cppadd <player> <amount> To add "+ein);
				p.sendMessage(ChatColor.GOLD+"/cppreload To reload the config");
				p.sendMessage(ChatColor.GOLD+"/cppremove <player> <amount> To remove points");
				p.sendMessage(ChatColor.GOLD+"/cppclear <player> To clear all points of a player");
				p.sendMessage(ChatColor.GOLD+"/cppreload To reload the config");
				p.sendMessage(ChatColor.GOLD+"/cppgive <player> <amount> To give points to a player");
				p.sendMessage(ChatColor.GOLD+"/cppset <player> <amount> To set points from a player to an amount");
				p.sendMessage(ChatColor.GOLD+"/cpptake <player> <amount> To take points from a player");
				p.sendMessage(ChatColor.GOLD+"/cpphelp To view this help");
				ph.savePlayers();
				ph.saveShop();
				reloadConfig();
				return true;
			}	
		}
		
		
		// Looks up another online player's balance. Only the sender needs the cpp.points
		// permission, and no balance is changed.
		if (cmd.getName().equalsIgnoreCase("cpp")){
			if (args.length ==1){
				if (p.hasPermission("cpp.points")){
					Player t = getServer().getPlayer(args[0]);
					if(t == null){
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
						return true;
					}
	
					String tn = t.getName();
							
					int tl = ph.getPoints(tn);
							
							
					String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
							 p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD +"The player "+ChatColor.DARK_GREEN+ tn+ChatColor.GOLD+" has "+ChatColor.BLUE+tl+" "+ChatColor.AQUA+ein+ChatColor.GOLD+"!");
							ph.savePlayers();
							ph.saveShop();
							reloadConfig();
							return true;
				}else {
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
					return true;
				}
			}else {
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Usage /cpp <player>");
				return true;
			}
		}
		
		// Adds the amount to the target's current balance. For example, 40 plus 25 stores 65, and
		// highscore then checks 65 against the record.
		if (cmd.getName().equalsIgnoreCase("cppadd")){
				if (args.length ==2){
				
					if (p.hasPermission("cpp.add")){
						Player t = getServer().getPlayer(args[0]);
						if(t == null){
							p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
							return true;
						}
						String tn = t.getName();
								
						int l = ph.getPoints(tn);
								
								
						String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
								
						int b = Integer.valueOf(l);
						int i = Integer.valueOf(args[1]);
								
						// Plain int addition: a very large amount wraps past Integer.MAX_VALUE
						// into a negative balance.
						int a = i+ b;
								
						ph.setPoints(tn, a);
								
						ph.savePlayers();
						ph.saveShop();
									
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"He has now "+a+" "+ein);
						reloadConfig();
						highscore(tn);
						return true;
					}else {
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
						return true;
					}
				}else {
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Too few arguments");
					return true;
				}
		}
		
		// Moves points from an online target to the sender. Both balances are read before either
		// is written, so the two setPoints calls below use consistent starting values.
		if (cmd.getName().equalsIgnoreCase("cpptake")){
			if (args.length!=2){
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Too few arguments");
					return true;
			}else if (p.hasPermission("cpp.take")){
				
					Player t = getServer().getPlayer(args[0]);
					if(t == null){
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
						return true;
					}
					
					String tn = t.getName();
					
					int l = ph.getPoints(tn);
					int la = ph.getPoints(n);
					
					String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
					
					int b = Integer.valueOf(l);
					int i = Integer.valueOf(args[1]);
					// Three cases are rejected: a negative amount, an amount above the target's
					// balance, and taking from oneself. Without the self check, the two writes
					// below would hit the same name and the second would overwrite the first.
					if(i < 0 || i > b || tn.equals(n)){
						p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Invalid amount");
						return true;
					}
					
					// Worked example: target 50, sender 5, amount 20 leaves the target with 30 and
					// the sender with 25.
					int a = b - i;
					int aa = la + i;
					
					ph.setPoints(tn, a);
					ph.setPoints(n, aa);
					
					ph.savePlayers();
					ph.saveShop();
					
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"He has now "+a+" "+ein);
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"You have now "+aa+" "+ein);
					// Only the sender can have gained points here, so the sender is the one
					// checked against the record.
					highscore(n);
					reloadConfig();
					return true;
				}else {
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
					 return true;
				}
		}
		
		// Moves points from the sender to an online target. Like cpptake, it rejects negative
		// amounts, amounts above the sender's balance, and giving to oneself.
		if (cmd.getName().equalsIgnoreCase("cppgive")){
			if(args.length !=2){
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Too few arguments");
				return true;
			}else if (p.hasPermission("cpp.give")){
				Player t  = getServer().getPlayer(args[0]);
				if(t == null){
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Player not found");
					return true;
				}
				String tn  =t.getName();
				
				int l = ph.getPoints(n);
				int la = ph.getPoints(tn);
				
			
				String ein = this.getConfig().getString("CPP.options.WhatUnitYouHave");
					
				int b = Integer.valueOf(l);
				int ba = Integer.valueOf(la);
				int i = Integer.valueOf(args[1]);
				if(i < 0 || i > b || tn.equals(n)){
					p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"Invalid amount");
					return true;
				}
				int a = b - i;
				
				// Worked example: sender 40, target 10, amount 15 leaves the sender with 25 and
				// the target with 25.
				int aa = ba + i;
				
				ph.setPoints(tn, aa);
				ph.setPoints(n, a);
				
				ph.savePlayers();
				ph.saveShop();
				
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"He has now "+aa+" "+ein);
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.GOLD+"You have now "+a+" "+ein);
				reloadConfig();
				// The target is the side that gained points, so it is the one offered to the
				// highscore check.
				highscore(tn);
				return true;
			}else{
				p.sendMessage(ChatColor.AQUA+"[CPP] "+ChatColor.DARK_RED+"No Permission");
				return true;
				
			}
		}
		// Commands that matched no branch, and highscore after sending its message, end here.
		// Returning true stops Bukkit from sending the usage text.
		return true;
	}
	
	/**
	 * Registers defaults in config.yml and ph.cfg2. copyDefaults(true) then copies the defaults
	 * missing from each into its live values, and saveConfig and saveShop write them to disk.
	 * Values already present in the files are kept.
	 */
	private void loadConfig(){
		this.getConfig().addDefault("CPP.highscore.player", "none");
		this.getConfig().addDefault("CPP.messages.cppme", "You have <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppremove", "He has now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppadd", "He has now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppclear", "Sucess!");
		this.getConfig().addDefault("CPP.messages.cpptake1", "He has now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cpptake2", "You have now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppgive1", "He has now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppgive2", "You have now <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.cppe", "Sucess!");
		this.getConfig().addDefault("CPP.messages.cppset", "He has now <points> <unit>!"); 
		this.getConfig().addDefault("CPP.messages.cppreload", "Reload completed!");
		this.getConfig().addDefault("CPP.messages.cpp", "He has <points> <unit>!");
		this.getConfig().addDefault("CPP.messages.highscore", "The best player is <player> with <points> <unit>!");
		
		// The record starts at 0, so the first highscore check with a positive balance sets a
		// holder in place of the default none.
		this.getConfig().addDefault("CPP.highscore.amount", 0);
		this.getConfig().addDefault("CPP.options.PlayerKilled.reward", 10);
		this.getConfig().addDefault("CPP.options.PlayerKilled.enableReward", "true");
		
		
		// Per-mob reward amounts live in cfg2 under PlayerKillMob, with one key per mob and a
		// switch named enableReward. This file only seeds them.
		ph.cfg2.addDefault("PlayerKillMob.BLAZE_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.CAVE_SPIDER_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.CREEPER_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.ENDER_DRAGON_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.ENDERMAN_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.GHAST_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.GIANT_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.MAGMA_CUBE_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SILVERFISH_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SKELETON_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SLIME_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SPIDER_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.WITCH_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.WITHER_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.ZOMBIE_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.PIG_ZOMBIE_REWARD", 2);
		
		ph.cfg2.addDefault("PlayerKillMob.CHICKEN_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.COW_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.IRON_GOLEM_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.MUSHROOM_COW_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.OCELOT_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.PIG_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SHEEP_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SNOWMAN_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.SQUID_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.VILLAGER_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.WOLF_REWARD", 2);
		ph.cfg2.addDefault("PlayerKillMob.enableReward", true);
		
		// Prices are keyed by level, and only the levels listed get a default. For example,
		// firearrow, infinitearrow, silktouch and waterworker get a level 1 key only.
		ph.cfg2.addDefault("Enchant.fire.1", 10);
		ph.cfg2.addDefault("Enchant.fire.2", 20);
		ph.cfg2.addDefault("Enchant.fire.3", 30);
		ph.cfg2.addDefault("Enchant.fire.4", 40);
		ph.cfg2.addDefault("Enchant.fire.5", 50);
		
		ph.cfg2.addDefault("Enchant.firearrow.1", 10);
		
		ph.cfg2.addDefault("Enchant.demagearrow.1", 10);
		ph.cfg2.addDefault("Enchant.demagearrow.2", 20);
		ph.cfg2.addDefault("Enchant.demagearrow.3", 30);
		ph.cfg2.addDefault("Enchant.demagearrow.4", 40);
		ph.cfg2.addDefault("Enchant.demagearrow.5", 50);
		
		ph.cfg2.addDefault("Enchant.infinitearrow.1", 100);
		
		ph.cfg2.addDefault("Enchant.knockbackarrow.1", 10);
		ph.cfg2.addDefault("Enchant.knockbackarrow.2", 20);
		
		ph.cfg2.addDefault("Enchant.thorns.1", 10);
		ph.cfg2.addDefault("Enchant.thorns.2", 20);
		ph.cfg2.addDefault("Enchant.thorns.3", 30);
		
		
		ph.cfg2.addDefault("Enchant.demage.1", 10);
		ph.cfg2.addDefault("Enchant.demage.2", 20);
		ph.cfg2.addDefault("Enchant.demage.3", 30);
		ph.cfg2.addDefault("Enchant.demage.4", 40);
		ph.cfg2.addDefault("Enchant.demage.5", 50);
		
		ph.cfg2.addDefault("Enchant.undeaddemage.1", 10);
		ph.cfg2.addDefault("Enchant.undeaddemage.2", 20);
		ph.cfg2.addDefault("Enchant.undeaddemage.3", 30);
		ph.cfg2.addDefault("Enchant.undeaddemage.4", 40);
		ph.cfg2.addDefault("Enchant.undeaddemage.5", 50);
		
		ph.cfg2.addDefault("Enchant.knockback.1", 10);
		ph.cfg2.addDefault("Enchant.knockback.2", 20);

		
		ph.cfg2.addDefault("Enchant.digspeed.1", 10);
		ph.cfg2.addDefault("Enchant.digspeed.2", 20);
		ph.cfg2.addDefault("Enchant.digspeed.3", 30);
		ph.cfg2.addDefault("Enchant.digspeed.4", 40);
		ph.cfg2.addDefault("Enchant.digspeed.5", 50);

		ph.cfg2.addDefault("Enchant.lootbonusblocks.1", 10);
		ph.cfg2.addDefault("Enchant.lootbonusblocks.2", 20);
		ph.cfg2.addDefault("Enchant.lootbonusblocks.3", 30);
		
		ph.cfg2.addDefault("Enchant.lootbonusmobs.1", 10);
		ph.cfg2.addDefault("Enchant.lootbonusmobs.2", 20);
		ph.cfg2.addDefault("Enchant.lootbonusmobs.3", 30);
		
		ph.cfg2.addDefault("Enchant.oxygen.1", 10);
		ph.cfg2.addDefault("Enchant.oxygen.2", 20);
		ph.cfg2.addDefault("Enchant.oxygen.3", 30);
		
		ph.cfg2.addDefault("Enchant.protect_envi.1", 10);
		ph.cfg2.addDefault("Enchant.protect_envi.2", 20);
		ph.cfg2.addDefault("Enchant.protect_envi.3", 30);
		ph.cfg2.addDefault("Enchant.protect_envi.4", 40);
		
		ph.cfg2.addDefault("Enchant.protect_explo.1", 10);
		ph.cfg2.addDefault("Enchant.protect_explo.2", 20);
		ph.cfg2.addDefault("Enchant.protect_explo.3", 30);
		ph.cfg2.addDefault("Enchant.protect_explo.4", 40);
		
		ph.cfg2.addDefault("Enchant.protect_fall.1", 10);
		ph.cfg2.addDefault("Enchant.protect_fall.2", 20);
		ph.cfg2.addDefault("Enchant.protect_fall.3", 30);
		ph.cfg2.addDefault("Enchant.protect_fall.4", 40);
		
		ph.cfg2.addDefault("Enchant.protect_fire.1", 10);
		ph.cfg2.addDefault("Enchant.protect_fire.2", 20);
		ph.cfg2.addDefault("Enchant.protect_fire.3", 30);
		ph.cfg2.addDefault("Enchant.protect_fire.4", 40);
		
		ph.cfg2.addDefault("Enchant.protect_projectile.1", 10);
		ph.cfg2.addDefault("Enchant.protect_projectile.2", 20);
		ph.cfg2.addDefault("Enchant.protect_projectile.3", 30);
		ph.cfg2.addDefault("Enchant.protect_projectile.4", 40);
		
		ph.cfg2.addDefault("Enchant.silktouch.1", 10);
		
		ph.cfg2.addDefault("Enchant.waterworker.1", 10);
		
		
		this.getConfig().addDefault("CPP.options.WhatUnitYouHave", "Points");
		// Must run after every addDefault above. Defaults added later would not be copied into the
		// values that are saved next.
		ph.cfg2.options().copyDefaults(true);		
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		ph.saveShop();	
	}
	/**
	 * Seeds two sample entries under Player in cfg1, copies any missing defaults into the live
	 * values and saves them through savePlayers. Existing entries for those names are not
	 * overwritten.
	 */
	public void loading(){
		ph.cfg1.addDefault("Player.SamplePlayerA",100);
		ph.cfg1.addDefault("Player.SamplePlayerB", 100);
		ph.cfg1.options().copyDefaults(true);
		ph.savePlayers();
	}
	
	/**
	 * Builds each listener with this plugin instance. No reference to any listener is kept in this
	 * class.
	 */
	public void registerEvent(){
		new PlayerKill(this);
		new PlayerJoin(this);
		new PlayerInteract(this);
		new PlayerSetSign(this);
		new MobKillEventHandler(this);
	}
	
	/**
	 * Replaces the stored record only when the player's balance is strictly higher, so a tie keeps
	 * the earlier holder. For example, a record of 100 and a balance of 120 store the player with
	 * 120.
	 */
	public void highscore(String player){
		int a = this.getConfig().getInt("CPP.highscore.amount");
		int b = ph.getPoints(player);
		if(b>a){
			this.getConfig().set("CPP.highscore.player", player);
			this.getConfig().set("CPP.highscore.amount", b);
			// The record is saved before reloading, because reloadConfig rereads config.yml from
			// disk and would otherwise drop the new values.
			this.saveConfig();
			reloadConfig();
		}
	}
}
