// Stand-in (stubs/): a few kinds of entity.
package org.bukkit.entity;

/**
 * Only two kinds here; Bukkit's enum has many more.
 */
public enum EntityType {
    VILLAGER, ZOMBIE
}
