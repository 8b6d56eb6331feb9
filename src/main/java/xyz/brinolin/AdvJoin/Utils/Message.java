package xyz.brinolin.AdvJoin.Utils;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/*======================================================================================================================

Message library
Libs: Bukkit,PlaceholderAPI
Methods for interacting with player messages.

 Methods:
 sendMessage(String msg, Player pl) - Send message to player
 sendMessage(String msg, CommandSender pl) - Send message to sender (Console or player)
 sendMessages(List<String> msgs, Player pl) - Send messages (list) to player
 sendMessages(List<String> msgs, CommandSender pl) - Send message (list) to sender (Console or player)

 Dependencies: placeholderapi
 ===================================================================================================================*/
public class Message {
    /**
     * With a Player argument this overload is chosen and always calls PlaceholderAPI. A Player
     * held as a CommandSender variable goes to the plain overload below.
     */
    public static void sendMessage(String msg, Player pl) {
        msg = PlaceholderAPI.setPlaceholders(pl, msg);
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }

    /**
     * Colour translation only, with no placeholder substitution.
     */
    public static void sendMessage(String msg, CommandSender pl) {
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }

    /**
     * Each line gets placeholders and then colour codes, and each is sent as its own message.
     */
    public static void sendMessages(List<String> msgs, Player pl) {
        for (String msg : msgs) {
            pl.sendMessage(ChatColor.translateAlternateColorCodes('&', PlaceholderAPI.setPlaceholders(pl, msg)));
        }
    }

    /**
     * Colour translation only, with no placeholder substitution.
     */
    public static void sendMessages(List<String> msgs, CommandSender pl) {
        for (String msg : msgs) {
            pl.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }
    }
}
