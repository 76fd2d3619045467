// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
    private final LivingEntity entity;
    /**
     * Starts empty; Bukkit passes drops in through the constructor.
     */
    private final List<ItemStack> drops = new ArrayList<>();
    public int droppedExp;
    public EntityDeathEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }
    public List<ItemStack> getDrops() { return drops; }
    public void setDroppedExp(int exp) { droppedExp = exp; }
}
