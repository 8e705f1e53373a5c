// Plays the Minecraft server.
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;

import plugin.NoHealthReg;

/**
 * Calls onEnable directly, runs showhealth, then passes one regen event.
 */
public class Example {
    public static void main(String[] args) {
        NoHealthReg plugin = new NoHealthReg();
        plugin.onEnable();
        Player alice = new Player("Alice", 20);
        Player bob = new Player("Bob", 15);
        alice.nearby.add(bob);
        plugin.onCommand(alice, new Command("showhealth"), "showhealth", args);
        EntityRegainHealthEvent regain = new EntityRegainHealthEvent(bob, 1, EntityRegainHealthEvent.RegainReason.REGEN);
        plugin.onRegainHealth(regain);
        System.out.println(alice.messages + ", Bob's regain cancelled: " + regain.cancelled);
    }
}
