// Stand-in for the Bukkit API (stubs/, see README.md): a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
