/*
 * Reacts to player joins and quits, reading settings from the shared config on each event so that
 * a reload applies to later events. A join may blank the server's join message, replace it with a
 * custom one, and on a first join run a configured list of steps. A quit may blank or replace the
 * quit message. Text goes through parse, which resolves placeholders only when Main found
 * PlaceholderAPI.
 */
package xyz.brinolin.AdvJoin;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.brinolin.AdvJoin.Utils.A0;
import xyz.brinolin.AdvJoin.Utils.DConfig;
import xyz.brinolin.AdvJoin.Utils.Message;

public class PlListener implements Listener {
    Main main;
    DConfig cfg;
    public PlListener(Main main){
        this.main = main;
        this.cfg = main.config;
    }
    @EventHandler
    public void Joined(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        //Вырубаем стандартное сообщение о зашедшем игроке
        if(!cfg.getConfig().getBoolean("Events.Joined.EnabledSystemJoinMessage")){
            e.setJoinMessage("");
        }
        //Устанавливаем кастомное сообщение о зашедшем игроке
        String CustomJoinMessage = cfg.getConfig().getString("Events.Joined.CustomJoinMessage").trim();
        try {
            if (!CustomJoinMessage.isEmpty()) {
                e.setJoinMessage(parse(CustomJoinMessage, p));
            }
        } catch (Exception ex){
            System.out.println(CustomJoinMessage);
        }
        //Проверяем на первый вход
        if(!p.hasPlayedBefore()) {
            if (cfg.getConfig().getBoolean("Events.Joined.FirstJoin.Enabled")) {
                ConfigurationSection FirstJoin = cfg.getConfig().getConfigurationSection("Events.Joined.FirstJoin");
                //Проверяем стоит ли отключить выполнение пунктов
                if(FirstJoin.getBoolean("Enabled")) {
                    // Each step is chosen by its prefix, and the prefix length is the substring
                    // offset: "[console] give %player_name% apple" drops 9 characters, is trimmed,
                    // then parsed and run by the console. [message] text skips parse because
                    // Message.sendMessage resolves placeholders itself. A line with no known
                    // prefix is sent untranslated as the player's chat.
                    for(int i = 0; i < FirstJoin.getStringList("Steps").size();i++){
                        String Bind = FirstJoin.getStringList("Steps").get(i);
                        if(Bind.startsWith("[message]")){
                            Message.sendMessage(Bind.substring(9).trim(), p);
                        } else if(Bind.startsWith("[player]")){
                            p.performCommand(parse(Bind.substring(8).trim(), p));
                        } else if(Bind.startsWith("[console]")){
                            main.getServer().dispatchCommand(main.getServer().getConsoleSender(), parse(Bind.substring(9).trim(), p));
                        } else if(Bind.startsWith("[broadcast]")){
                            main.getServer().broadcastMessage(parse(Bind.substring(11).trim(), p));
                        } else {
                            p.chat(Bind.trim());
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void Quit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        if(!cfg.getConfig().getBoolean("Events.Quit.EnabledSystemQuitMessage")){
            e.setQuitMessage("");
        }
        // Runs after the blanking above, so a custom quit message replaces the system one even
        // when the system message is enabled.
        if(cfg.getConfig().getBoolean("Events.Quit.EnabledCustomQuitMessage")){
            e.setQuitMessage(parse(cfg.getConfig().getString("Events.Quit.CustomQuitMessage"), p));
        }
    }

    /**
     * Falls back to colour codes only if placeholder resolution throws.
     */
    private String parse(String text, Player p){
        if(main.PAPI) {
            try {
                return A0.cP(text, p);
            } catch (Exception e) {
                return A0.c(text);
            }
        } else return A0.c(text);
    }
}
