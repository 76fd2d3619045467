// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public final Material type;
    public final int amount;
    private ItemMeta meta = new ItemMeta();
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    /**
     * Returns the live meta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
