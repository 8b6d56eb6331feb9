/*
 * Spawns one named, silent living entity and forwards events aimed at it to an EntityCallback. The
 * constructor clears the spot, spawns and names the entity, registers this object as a Bukkit
 * listener and then calls OnCreate. Each event handler picks out the NPC by comparing custom
 * names, so any entity carrying the same visible name is treated as this NPC.
 */
package xyz.brinolin.AdvJoin.Utils.Entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;

import xyz.brinolin.AdvJoin.Main;

public class EntityNPC implements Listener {
    LivingEntity entity;
    EntityCallback callback;
    /**
     * Name may contain '&' colour codes, which are translated before use.
     */
    public EntityNPC(EntityType entityType, EntityCallback callback, Location loc, World world, String Name, Main main) {
        // Remove any leftover entity standing at the spawn location
        for (Entity en : world.getEntities())
            try {
                // Only an exact location match is removed, including yaw and pitch.
                if (en.getLocation().equals(loc))
                    en.remove();
            } catch (Exception ignored){}
        // The cast throws ClassCastException if entityType does not spawn a LivingEntity.
        entity = (LivingEntity) world.spawnEntity(loc, entityType);
        entity.setSilent(true);
        entity.setCustomName(ChatColor.translateAlternateColorCodes('&', Name));
        entity.setCustomNameVisible(true);
        entity.teleport(loc);
        // Registration happens after entity is set, because every handler reads entity's custom
        // name.
        main.getServer().getPluginManager().registerEvents(this, main);
        this.callback = callback;
        callback.OnCreate(entity);
    }
    @EventHandler
    public void onRightCLick(PlayerInteractAtEntityEvent event) {
        // Unnamed entities are skipped, which also keeps the equals call below from running on
        // null.
        if (event.getRightClicked().getCustomName() == null){
            return;
        }
        if (event.getRightClicked().getCustomName().equals(entity.getCustomName())) {
            // Cancelling stops the normal interaction, for example opening a villager's trade
            // screen, so only the callback reacts.
            event.setCancelled(true);
            // Any exception from the callback is swallowed, so a failing callback does not reach
            // Bukkit's event dispatch.
            try {
                callback.OnRightCLick(event);
            } catch (Exception ignored){}
        }
    }
    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntity().getCustomName() == null){
            return;
        }
        if (event.getEntity().getCustomName().equals(entity.getCustomName())) {
            try {
                callback.OnDamage(event);
            } catch (Exception ignored){}
        }
    }
    @EventHandler
    public void onDamageByEntity(EntityDamageByEntityEvent e) {
        if (e.getEntity().getCustomName() == null){
            return;
        }
        if (e.getEntity().getCustomName().equals(entity.getCustomName())) {
            try {
                callback.OnDamageByEntity(e);
            } catch (Exception ignored){}
        }
    }
    @EventHandler
    public void onShear(PlayerShearEntityEvent event) {
        // This cancels every shear event on the server, not only those aimed at this NPC.
        event.setCancelled(true);
    }
    @Override
    public void finalize() throws Throwable {
        entity.remove();
    }
}
