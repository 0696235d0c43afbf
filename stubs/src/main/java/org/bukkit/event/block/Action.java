// Stand-in for the Bukkit API (stubs/, see README.md): what a player does to a block.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
