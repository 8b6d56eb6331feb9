// Stand-in (stubs/): a few item types.
package org.bukkit;

public enum Material {
    AIR, STONE, DIAMOND_SWORD
}
