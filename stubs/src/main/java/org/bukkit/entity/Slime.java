// Stand-in for Bukkit's Slime.
package org.bukkit.entity;

public class Slime extends LivingEntity {
    public int size;
    public void setSize(int s) { size = s; }
}
