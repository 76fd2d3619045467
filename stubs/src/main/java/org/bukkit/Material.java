// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, SLIME_BLOCK, BLAZE_ROD, NETHERRACK, OBSIDIAN, GOLD_BLOCK, DIAMOND, EMERALD, SLIME_BALL, GOLDEN_APPLE }
