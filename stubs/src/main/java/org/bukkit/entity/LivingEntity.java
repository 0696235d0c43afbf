// Stand-in for the Bukkit API (stubs/, see README.md): a mob or player that can be killed.
package org.bukkit.entity;

public class LivingEntity {
	private final EntityType type;
	private Player killer;

	public LivingEntity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
