// Stand-in for the Bukkit API (stubs/, see README.md): a sign block of the stand-in server.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	private final Sign state = new Sign();

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public Sign getState() {
		return state;
	}

	public void breakNaturally() {
		type = Material.AIR;
	}
}
