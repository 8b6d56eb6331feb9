// Stand-in (stubs/): whoever runs a command and receives messages: the console or a player.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
