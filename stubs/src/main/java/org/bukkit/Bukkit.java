// Stand-in (stubs/): the static entry to the stand-in server, with only what this project calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;
    private static final Logger logger = Logger.getLogger("Server");

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static Logger getLogger() {
        return logger;
    }
}
