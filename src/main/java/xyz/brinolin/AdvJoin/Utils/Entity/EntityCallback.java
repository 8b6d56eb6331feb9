/*
 * Callbacks an NPC wrapper calls to hand its spawned entity and that entity's click and damage
 * events to code that defines the NPC's behaviour.
 */
package xyz.brinolin.AdvJoin.Utils.Entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public interface EntityCallback {
    void OnCreate(Entity entity);
    void OnRightCLick(PlayerInteractAtEntityEvent e);
    void OnDamage(EntityDamageEvent e);
    void OnDamageByEntity(EntityDamageByEntityEvent e);
    void OnCollision(EntityDamageByEntityEvent e);
}
