// Stand-in for the Bukkit API (stubs/, see README.md): whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);
}
