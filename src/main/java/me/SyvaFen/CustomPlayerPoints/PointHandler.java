package me.SyvaFen.CustomPlayerPoints;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PointHandler {

	protected File players = new File("plugins/CustomPlayerPoints", "players.yml"); // path to players.yml
	FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(players);
	protected File shop = new File("plugins/CustomPlayerPoints", "shop.yml"); // path to shop.yml
	FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(shop);
	
	CustomPlayerPoints plugin;
	public PointHandler(CustomPlayerPoints plugin){
		this.plugin = plugin;
		if(players.exists() == false){
			try {
				players.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(shop.exists() == false){
			try {
				shop.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Add an amount of points to a specified player
	 * @param player The player where points are to add
	 * @param points Calculated Number of points
	 */
	public void addPoints(String player, int points){
		int oldPoints = cfg1.getInt("Player." + player);
		cfg1.set("Player." + player, oldPoints + points);
		try {
			cfg1.save(players);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Directly sets an amount of points a specified player owns 
	 * @param player The player where points are to set
	 * @param points The points to set
	 */
	public void setPoints(String player, int points){
		cfg1.set("Player." + player, points);
		try {
			cfg1.save(players);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Gets the number of points a specified player owns
	 * @param player The player
	 * @return Number of points as integer
	 */
	public int getPoints(String player){
		int points = cfg1.getInt("Player." + player);
		return points;
	}
	public void loadPlayers(){
		try {
			cfg1.load(players);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	public void loadShop(){
		try {
			cfg2.load(shop);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	public void savePlayers(){
		try {
			cfg1.save(players);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveShop(){
		try {
			cfg2.save(shop);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
