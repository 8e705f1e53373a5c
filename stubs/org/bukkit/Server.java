// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;

public class Server {
    public List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() { return this; }
    /**
     * Only records the listener; plugin ignored.
     */
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
}
