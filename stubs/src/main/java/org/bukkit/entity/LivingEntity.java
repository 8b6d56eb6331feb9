// Stand-in (stubs/): an entity that lives: a mob or a player.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    public LivingEntity(Location location) {
        super(location);
    }
}
