// Stand-in (stubs/): an entity is damaged by another; handlers of EntityDamageEvent get it too.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    public EntityDamageByEntityEvent(Entity entity) {
        super(entity);
    }
}
