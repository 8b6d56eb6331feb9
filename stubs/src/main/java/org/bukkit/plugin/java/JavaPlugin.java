// Stand-in (stubs/): the base of a plugin's main class, as the stand-in server loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File dataFolder;

    /** Called by the server before onEnable. */
    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** A file bundled with the plugin, or null. */
    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public Server getServer() {
        return server;
    }

    /** A command that the plugin's plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
