// Stand-in (stubs/): a player's 36 slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    /** Puts each item into the first free slot; returns, by argument index, the items that did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Never tops up matching stacks first, unlike Bukkit's addItem.
            int free = Arrays.asList(slots).indexOf(null);
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                slots[free] = items[i];
            }
        }
        return left;
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void clear() {
        Arrays.fill(slots, null);
    }
}
