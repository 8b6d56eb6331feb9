// Stand-in (stubs/): a small replacement for the PlaceholderAPI plugin. It fills %player_name% and
// leaves every other placeholder as written.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI implements Plugin {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}
