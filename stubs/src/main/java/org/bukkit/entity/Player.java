// Stand-in (stubs/): an online player of the stand-in server; what it receives is printed as
// "[to NAME] text".
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean playedBefore;
    private final PlayerInventory inventory = new PlayerInventory();
    private Vector velocity = new Vector(0, 0, 0);

    public Player(Server server, String name, boolean playedBefore) {
        super(null);
        this.server = server;
        this.name = name;
        this.playedBefore = playedBefore;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[to " + name + "] " + message);
    }

    /** Runs a command line (without its slash) as this player. */
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** Says message to everyone, or runs it as a command when it starts with a slash. */
    public void chat(String message) {
        if (message.startsWith("/")) {
            performCommand(message.substring(1));
        } else {
            server.broadcastMessage("<" + name + "> " + message);
        }
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    /**
     * Returns the stored vector itself, so multiply changes this player's velocity; Bukkit hands
     * out a new one.
     */
    public Vector getVelocity() {
        return velocity;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
