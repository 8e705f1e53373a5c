// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent {
    /**
     * Only four of Bukkit's regain reasons.
     */
    public enum RegainReason { REGEN, SATIATED, MAGIC, CUSTOM }

    public int amount;
    public boolean cancelled;
    Entity entity;
    RegainReason reason;

    public EntityRegainHealthEvent(Entity entity, int amount, RegainReason reason) {
        this.entity = entity;
        this.amount = amount;
        this.reason = reason;
    }

    public Entity getEntity() { return entity; }
    public RegainReason getRegainReason() { return reason; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
