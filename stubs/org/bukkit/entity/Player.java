// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    public List<Entity> nearby = new ArrayList<>();
    public List<String> permissions = new ArrayList<>();
    public List<String> messages = new ArrayList<>();
    String name;
    int health;

    public Player(String name, int health) { this.name = name; this.health = health; }
    /**
     * Radii are ignored; Bukkit searches a box.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) { return nearby; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { messages.add(message); }
    public String getDisplayName() { return name; }
    public int getHealth() { return health; }
    /**
     * Fixed 20, unlike Bukkit.
     */
    public int getMaxHealth() { return 20; }
}
