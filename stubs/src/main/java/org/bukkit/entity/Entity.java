// Stand-in (stubs/): something standing in a world, with an optional custom name.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private Location location;
    private String customName;
    private boolean customNameVisible;
    private boolean silent;
    private boolean dead;

    public Entity(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always succeeds in this stub, while Bukkit's teleport can return false, for one when the
     * entity has passengers.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /** Takes the entity out of its world. */
    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isSilent() {
        return silent;
    }
}
