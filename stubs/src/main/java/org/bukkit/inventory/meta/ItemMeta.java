// Stand-in (stubs/): an item's name, lore and unbreakable flag.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Bukkit's ItemMeta interface, this is a plain class, with copy() instead of clone().
 */
public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private boolean unbreakable;

    public ItemMeta copy() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore == null ? null : new ArrayList<>(lore);
        copy.unbreakable = unbreakable;
        return copy;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public List<String> getLore() {
        return lore;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }
}
