/*
 * Starts the plugin. It loads config.yml from the plugin data folder, seeding it from the bundled
 * resource when the file is absent, and records whether PlaceholderAPI is installed. It then
 * registers the join/quit listener and fills the advjoin-rel command's description, usage,
 * permission, permission message and aliases from the config, with '&' colour codes translated.
 */
package xyz.brinolin.AdvJoin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.brinolin.AdvJoin.Utils.A0;
import xyz.brinolin.AdvJoin.Utils.DConfig;

public class Main extends JavaPlugin{
    public DConfig config;
    /**
     * Read by PlListener.parse on every message. It stays false when PlaceholderAPI is missing,
     * and then only colour codes are translated.
     */
    boolean PAPI = false;
    @Override
    public void onEnable() {
        super.onEnable();
        config = new DConfig(new File(this.getDataFolder(), "config.yml"), this.getResource("config.yml"));
        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null){
            PAPI = true;
        } else Bukkit.getLogger().severe("Plugin PlaceholderAPI not FOUND! ");
        // Must come after the config assignment, because the listener copies main.config in its
        // constructor.
        getServer().getPluginManager().registerEvents(new PlListener(this), this);
        this.getCommand("advjoin-rel").setDescription(A0.c(config.getConfig().getString("command.Description")));
        this.getCommand("advjoin-rel").setUsage(A0.c(config.getConfig().getString("command.Usage")));
        this.getCommand("advjoin-rel").setPermission(A0.c(config.getConfig().getString("command.Permission")));
        this.getCommand("advjoin-rel").setPermissionMessage(A0.c(config.getConfig().getString("command.PermissionMessage")));
        this.getCommand("advjoin-rel").setAliases(A0.c(config.getConfig().getStringList("command.Aliases")));
        this.getCommand("advjoin-rel").setExecutor(new cmd(this));
    }
}
