/*
 * Tests NoHealthReg in two ways: its showhealth reply, which shows a nearby player's health bar,
 * and, after onEnable, which regain events it cancels or lets through with and without the
 * regenerate permission.
 */
package plugin;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.junit.Test;

public class NoHealthRegTest {
    NoHealthReg plugin = new NoHealthReg();
    Player alice = new Player("Alice", 20);

    /**
     * Fires a 5-point regain for Alice and returns "cancelled" or the amount left after the
     * handler.
     */
    String regain(RegainReason reason) {
        EntityRegainHealthEvent event = new EntityRegainHealthEvent(alice, 5, reason);
        plugin.onRegainHealth(event);
        return event.cancelled ? "cancelled" : "" + event.amount;
    }

    @Test
    public void showhealth() {
        alice.nearby.add(new Player("Bob", 15));
        assertTrue(plugin.onCommand(alice, new Command("showhealth"), "showhealth", new String[0]));
        // Bob's 15 of 20 health gives 15 red and 5 gray bars.
        assertEquals("[[RED|||||||||||||||GRAY|||||] Bob]", alice.messages.toString());
    }

    @Test
    public void enableAndRegeneration() {
        new File(plugin.getDataFolder(), "config.yml").delete();
        plugin.onEnable();
        assertTrue(plugin.getServer().listeners.contains(plugin));
        assertEquals("cancelled", regain(RegainReason.REGEN));
        assertEquals("5", regain(RegainReason.MAGIC));
        alice.permissions.add("nohealthreg.regenerate");
        // With the permission, four REGEN events in a row heal 0, 0, 0, then 1.
        for (String healed : "0 0 0 1".split(" ")) {
            assertEquals(healed, regain(RegainReason.REGEN));
        }
    }
}
