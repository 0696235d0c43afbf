// Stand-in for the Bukkit API (stubs/, see README.md): an online player; messages to him go to the console as [NAME] text.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * hasPermission grants only op or added permissions, unlike Bukkit, where a permission's declared
 * default can also grant it.
 */
public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public Player(String name, PrintStream out) {
		super(EntityType.PLAYER);
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public void setOp(boolean value) {
		op = value;
	}

	public void addPermission(String name) {
		permissions.add(name);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
}
