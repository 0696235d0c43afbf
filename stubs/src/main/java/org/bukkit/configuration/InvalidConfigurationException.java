// Stand-in for the Bukkit API (stubs/, see README.md): a configuration file that can't be read.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(String message) {
		super(message);
	}
}
