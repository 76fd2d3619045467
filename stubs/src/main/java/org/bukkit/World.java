// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class World {
    public final Map<String, Block> blocks = new LinkedHashMap<>();
    public final List<LivingEntity> entities = new ArrayList<>();

    public Block getBlockAt(Location l) {
        return blocks.computeIfAbsent(position(l),
                k -> new Block(new Location(this, l.getBlockX(), l.getBlockY(), l.getBlockZ())));
    }

    public <T extends LivingEntity> T spawn(Location l, Class<T> type) {
        try {
            T entity = type.getConstructor().newInstance();
            entity.teleport(l);
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
    /**
     * Only prints, whereas Bukkit strikes real lightning there.
     */
    public void strikeLightning(Location l) { System.out.println("Lightning at " + position(l)); }
    /**
     * Only prints, whereas Bukkit plays the sound to nearby players.
     */
    public void playSound(Location l, Sound sound, float volume, float pitch) { System.out.println(sound + " at " + position(l)); }
    private static String position(Location l) { return l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ(); }
}
