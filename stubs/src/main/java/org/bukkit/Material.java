// Stand-in for the Bukkit API (stubs/, see README.md): the block types the plugin names.
package org.bukkit;

public enum Material {
	AIR, SIGN_POST, WALL_SIGN
}
