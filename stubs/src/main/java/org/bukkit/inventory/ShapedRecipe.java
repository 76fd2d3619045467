// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe {
    public final ItemStack result;
    public String[] rows;
    public final Map<Character, Material> ingredients = new HashMap<>();
    public ShapedRecipe(ItemStack result) { this.result = result; }
    /**
     * Unchecked here; Bukkit rejects malformed shapes.
     */
    public ShapedRecipe shape(String... rows) { this.rows = rows; return this; }
    public ShapedRecipe setIngredient(char key, Material material) { ingredients.put(key, material); return this; }
}
