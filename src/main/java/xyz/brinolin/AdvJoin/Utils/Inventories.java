package xyz.brinolin.AdvJoin.Utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*======================================================================================================================

Inventories library
Libs: Bukkit
Methods for interacting with player inventories.

 Methods:
 SetItem(Player pl, int slot, ItemStack item) - Set player item to player inventory
 giveItem(Player pl, ItemStack item) - Give player item to player inventory
 Clear(Player pl) - Clear player inventory

 ===================================================================================================================*/
public class Inventories {
    /**
     * addItem returns the items that did not fit. That result is dropped here.
     */
    public static void giveItem(Player pl, ItemStack item){
        pl.getInventory().addItem(item);
    }

    /**
     * Overwrites whatever is in the slot, including with null to empty it.
     */
    public static void SetItem(Player pl, int slot, ItemStack item){
        pl.getInventory().setItem(slot, item);
    }

    /**
     * Empties the player's whole inventory.
     */
    public static void Clear(Player pl){
        pl.getInventory().clear();
    }
}
