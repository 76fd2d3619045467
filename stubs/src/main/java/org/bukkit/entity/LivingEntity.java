// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class LivingEntity {
    private Location location;
    private String customName;
    public double health = 20;
    public EntityDeathEvent deathEvent;
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void teleport(Location l) { location = l; }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    public void setCustomNameVisible(boolean visible) {}
    /**
     * Unchecked; Bukkit rejects values outside zero to max.
     */
    public void setHealth(double h) { health = h; }
    /**
     * Ignored here, unlike Bukkit.
     */
    public void setMaxHealth(double h) {}
    /**
     * Ignored; Bukkit blocks damage during these ticks.
     */
    public void setNoDamageTicks(int ticks) {}

    public void damage(double amount) {
        health -= amount;
        if (health <= 0 && deathEvent == null) {
            deathEvent = this instanceof Player ? new PlayerDeathEvent((Player) this) : new EntityDeathEvent(this);
            Bukkit.getServer().callEvent(deathEvent);
        }
    }
}
