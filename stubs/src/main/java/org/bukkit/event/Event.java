// Stand-in for the Bukkit API (stubs/, see README.md): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
