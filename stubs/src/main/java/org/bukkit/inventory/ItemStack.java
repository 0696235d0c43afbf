// Stand-in for the Bukkit API (stubs/, see README.md): an amount of one item type (0 is air), with its enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final int typeId;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(int typeId, int amount) {
		this.typeId = typeId;
		this.amount = amount;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		if (typeId == 0 || level < 1 || level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException("Cannot enchant item " + typeId + " with " + enchantment + " " + level);
		}
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return amount + " x " + typeId + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
