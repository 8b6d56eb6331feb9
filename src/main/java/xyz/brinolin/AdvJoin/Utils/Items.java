package xyz.brinolin.AdvJoin.Utils;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/*======================================================================================================================

Items library
Libs: Bukkit
Methods for easy item making

 Methods:
 Item(Material material) - Create item like itemStack
 Item(Material material, String name) - Create item like itemStack with color name
 Item(Material material, String name, List<String> lore) - Create item like itemStack with color name and lore
 Item(Material material, String name, List<String> lore, boolean unbreakable) - Create item like itemStack with color name, lore and unbreakable

 ===================================================================================================================*/
public class Items {
    public static ItemStack Item(Material material) {
        return new ItemStack(material);
    }

    /**
     * The meta is edited as a copy and only takes effect when set back on the item. For AIR,
     * getItemMeta returns null.
     */
    public static ItemStack Item(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        item.setItemMeta(itemMeta);
        return item;
    }

    public static ItemStack Item(Material material, String name, List<String> lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        // The lore list is colour-translated in place, so the caller's list changes and must be
        // mutable.
        for(int i = 0; i < lore.size();i++){
            lore.set(i,ChatColor.translateAlternateColorCodes('&', lore.get(i)));
        }
        itemMeta.setLore(lore);
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        item.setItemMeta(itemMeta);
        return item;
    }

    /**
     * Same as the three-argument form, with the unbreakable flag also set on the meta before it is
     * written back.
     */
    public static ItemStack Item(Material material, String name, List<String> lore, boolean unbreakable) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        for(int i = 0; i < lore.size();i++){
            lore.set(i,ChatColor.translateAlternateColorCodes('&', lore.get(i)));
        }
        // The flag is set on the meta copy and applied with the rest when setItemMeta runs.
        itemMeta.setUnbreakable(unbreakable);
        itemMeta.setLore(lore);
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        item.setItemMeta(itemMeta);
        return item;
    }
}
