// Stand-in for the Bukkit API (stubs/, see README.md): the enchantments the plugin names, with their highest level.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE(5), ARROW_FIRE(1), ARROW_INFINITE(1), ARROW_KNOCKBACK(2), DAMAGE_ALL(5), DAMAGE_UNDEAD(5), DIG_SPEED(5),
	FIRE_ASPECT(2), KNOCKBACK(2), LOOT_BONUS_BLOCKS(3), LOOT_BONUS_MOBS(3), OXYGEN(3), PROTECTION_ENVIRONMENTAL(4),
	PROTECTION_EXPLOSIONS(4), PROTECTION_FALL(4), PROTECTION_FIRE(4), PROTECTION_PROJECTILE(4), SILK_TOUCH(1), THORNS(3),
	WATER_WORKER(1);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
