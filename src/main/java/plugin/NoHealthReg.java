/*
 * Throttles or blocks player health regeneration and adds a command that prints health bars of
 * nearby players. onEnable loads the config and registers the plugin as its own event listener. A
 * per-player counter map keeps state between regen events and decides which event actually heals.
 */
package plugin;

import java.io.File;
import java.util.WeakHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoHealthReg extends JavaPlugin implements Listener {
    /**
     * Weak keys let an entry drop once the Player object is no longer referenced elsewhere.
     */
    WeakHashMap<Player, Integer> ticks = new WeakHashMap<Player, Integer>();
    FileConfiguration con = null;

    public void onEnable() {
        File f = new File(getDataFolder(), "config.yml");
        if (!f.exists()) {
            saveDefaultConfig();
        }

        con = getConfig();
        // Registered only after con is set, so onRegainHealth never reads a null config.
        getServer().getPluginManager().registerEvents(this, this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("showhealth")) {
            if (sender instanceof Player) {
                Player s = (Player) sender;
                List<Entity> ne = s.getNearbyEntities(100, 20, 100);
                if (!ne.isEmpty()) {
                    for (int i = 0; i < ne.size(); i++) {
                        if (ne.get(i) instanceof Player) {
                            Player p = (Player) ne.get(i);
                            String red = StringUtils.repeat("|", p.getHealth());
                            // One bar per health point: health 14 of max 20 gives 14 red and 6
                            // gray bars.
                            String gray = StringUtils.repeat("|", p.getMaxHealth() - p.getHealth());
                            s.sendMessage("[" + ChatColor.RED + red + ChatColor.GRAY + gray + "] " + p.getDisplayName());
                        }

                    }
                    return true;
                }
            }

            // Non-player senders still count as handled, but they get no output.
            return true;
        }
        return false;
    }

    @EventHandler
    public void onRegainHealth(EntityRegainHealthEvent event) {
        if (event.getEntity() instanceof Player) {
            Player p = (Player) event.getEntity();
            // Permission holders, or everyone when stop-regen is false, get throttled regen; the
            // rest fall to the cancel branch.
            if (p.hasPermission("nohealthreg.regenerate") || !con.getBoolean("options.stop-regen")) {
                // Count regen attempts and only let one through after the configured wait
                if (ticks.containsKey(p)) {
                    ticks.put(p, ticks.get(p) + 1);
                } else {
                    ticks.put(p, 1);
                }
                // With wait-regen-ticks 3, events 1 to 3 heal 0, then event 4 heals
                // regen-hp-after-wait and the count restarts.
                if (ticks.get(p) > con.getInt("options.wait-regen-ticks")) {
                    event.setAmount(con.getInt("options.regen-hp-after-wait"));
                    ticks.remove(p);
                } else {
                    event.setAmount(0);
                }
            } else if (event.getRegainReason() == EntityRegainHealthEvent.RegainReason.CUSTOM
            || event.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED
            || event.getRegainReason() == EntityRegainHealthEvent.RegainReason.REGEN){
                // Regen from any other reason still heals normally.
                event.setCancelled(true);
            }
        }
    }
}
