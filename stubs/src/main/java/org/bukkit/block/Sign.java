// Stand-in for the Bukkit API (stubs/, see README.md): the four lines of a sign.
package org.bukkit.block;

public class Sign {
	private final String[] lines = { "", "", "", "" };

	public String[] getLines() {
		return lines.clone();
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
