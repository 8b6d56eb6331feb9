// Stand-in (stubs/): a world is only the list of entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /** A copy of the entities not yet removed, so callers may remove entities while going through it. */
    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        // Unlike Bukkit, the type is ignored here.
        Entity entity = new LivingEntity(location);
        entities.add(entity);
        return entity;
    }
}
