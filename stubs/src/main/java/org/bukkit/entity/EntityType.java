// Stand-in for the Bukkit API (stubs/, see README.md): the entity types the plugin names or prices in shop.yml.
package org.bukkit.entity;

public enum EntityType {
	BLAZE, CAVE_SPIDER, CREEPER, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, MAGMA_CUBE, SILVERFISH, SKELETON, SLIME, SPIDER,
	WITCH, WITHER, ZOMBIE, PIG_ZOMBIE, CHICKEN, COW, IRON_GOLEM, MUSHROOM_COW, OCELOT, PIG, SHEEP, SNOWMAN, SQUID,
	VILLAGER, WOLF, PLAYER
}
