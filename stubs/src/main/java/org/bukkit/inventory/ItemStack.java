// Stand-in (stubs/): an item; its meta is handed out and taken back as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    /** A copy of the item's meta, or null for AIR. */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta.copy();
    }

    public boolean setItemMeta(ItemMeta meta) {
        // Null throws here; Bukkit clears the meta.
        this.meta = meta.copy();
        return true;
    }
}
