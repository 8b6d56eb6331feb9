package xyz.brinolin.AdvJoin.Utils;

import java.util.List;
import java.util.Random;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/*======================================================================================================================

ChatColor library
Libs: Bukkit,PlaceholderAPI
Help functions for working with colored text.

 Methods:
 c(String str) - Preparing the message for sending
 c(List<String> str) - Preparing the message for sending and convert list
 cP(String str, Player p) - Preparing the message for sending and convert PlaceholderAPI placeholders
 cP(List<String> str, Player p) - Preparing the message for sending and convert PlaceholderAPI placeholders and convert list
 ParseString(String str) - Preparing the message for sending
 ParseString(String str, Player p) - Preparing the message for sending and convert PlaceholderAPI placeholders

 Dependencies: placeholderapi
 ===================================================================================================================*/

public class A0 {
    /**
     * Both ends are inclusive: randInt(3, 5) gives 3, 4 or 5. It needs max >= min, otherwise
     * nextInt gets a bound of 0 or less and throws IllegalArgumentException.
     */
    public static int randInt(final int min, final int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    public static String ParseString(String str){
        return ChatColor.translateAlternateColorCodes('&', str);
    }

    /**
     * Turns '&' colour codes into Bukkit's section-sign codes, e.g. "&cHi" becomes red "Hi".
     */
    public static String c(String str){
        return ChatColor.translateAlternateColorCodes('&', str);
    }

    /**
     * Rewrites the given list in place and returns the same list, so the list must be mutable.
     */
    public static List<String> c(List<String> str){
        for(int i = 0; i < str.size();i++){
            str.set(i, c(str.get(i)));
        }
        return str;
    }

    /**
     * Placeholders are filled before colour translation, so '&' codes inside placeholder values
     * are also coloured. This needs PlaceholderAPI classes at runtime.
     */
    public static String cP(String str, Player p){
        return ChatColor.translateAlternateColorCodes('&',
                PlaceholderAPI.setPlaceholders(p,str));
    }

    public static List<String> cP(List<String> str, Player p){
        for(int i = 0; i < str.size();i++){
            str.set(i, cP(str.get(i), p));
        }
        return str;
    }

    /**
     * Same result as cP(String, Player).
     */
    public static String ParseString(String str, Player p) {
        return ChatColor.translateAlternateColorCodes('&',
                PlaceholderAPI.setPlaceholders(p,str));
    }
}
