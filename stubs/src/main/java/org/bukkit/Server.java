// Stand-in (stubs/): a plain host for one plugin, not a game server. It loads the plugin jar named by
// plugin.yml, enables it, and then plays console lines: players join, quit and chat, commands run.
// Everything it would show is printed on standard output and kept in getOutput() for tests.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface implemented by the server software, this stub is a
 * concrete class that also loads the plugin and plays joins, quits and chat itself.
 */
public class Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Set<String> seen = new HashSet<>();
    private final List<String> output = new ArrayList<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print(message);
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    /** A server working in folder; PlaceholderAPI counts as installed when placeholderApi is true. */
    public Server(File folder, boolean placeholderApi) {
        this.folder = folder;
        // Overwrites the static server on each construction, whereas Bukkit.setServer refuses a
        // second server.
        Bukkit.server = this;
        if (placeholderApi) pluginManager.add("PlaceholderAPI", new PlaceholderAPI());
    }

    /** Loads the plugin in a jar or classes folder as its plugin.yml says, and enables it. */
    public JavaPlugin load(File pluginFile) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Object pluginCommands = description.get("commands");
        if (pluginCommands instanceof Map) {
            for (Object command : ((Map<?, ?>) pluginCommands).keySet()) {
                commands.put(command.toString(), new PluginCommand());
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + name));
        pluginManager.add(name, plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Player name joins; a name's first join in this server has not played before. */
    public Player join(String name) {
        Player player = new Player(this, name, !seen.add(name));
        online.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
        pluginManager.callEvent(event);
        broadcastUnlessEmpty(event.getJoinMessage());
        return player;
    }

    public void quit(String name) {
        Player player = online.remove(name);
        if (player == null) {
            print(name + " is not online");
            return;
        }
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + name + " left the game");
        pluginManager.callEvent(event);
        broadcastUnlessEmpty(event.getQuitMessage());
    }

    private void broadcastUnlessEmpty(String message) {
        if (message != null && !message.isEmpty()) broadcastMessage(message);
    }

    /** Runs a command line (without its slash), found by name or alias; the console has every permission, players none. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        print(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.trim().split(" +");
        String name = words[0].toLowerCase();
        PluginCommand command = commands.get(name);
        for (PluginCommand each : commands.values()) {
            if (command == null && each.getAliases() != null && each.getAliases().contains(name)) command = each;
        }
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        String permission = command.getPermission();
        // Any player is refused whenever the command names a permission, and the console always
        // passes; Bukkit checks the sender's actual permissions instead.
        if (sender instanceof Player && permission != null && !permission.isEmpty()) {
            sender.sendMessage(command.getPermissionMessage());
            return true;
        }
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Only prints, whereas Bukkit's broadcastMessage sends to every online player and the console
     * and returns how many received it.
     */
    public void broadcastMessage(String message) {
        print(message);
    }

    /** Prints a line of what the server shows and keeps it for getOutput(). */
    public void print(String line) {
        System.out.println(line);
        output.add(line);
    }

    public List<String> getOutput() {
        return output;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public World getWorld(String name) {
        return "world".equals(name) ? world : null;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: java -jar stand-in.jar <plugin jar> [--no-placeholderapi]");
            return;
        }
        Server server = new Server(new File("."), !Arrays.asList(args).contains("--no-placeholderapi"));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            line = line.trim();
            int colon = line.indexOf(": ");
            if (line.startsWith("join ")) {
                server.join(line.substring(5).trim());
            } else if (line.startsWith("quit ")) {
                server.quit(line.substring(5).trim());
            } else if (colon > 0 && server.online.containsKey(line.substring(0, colon))) {
                server.online.get(line.substring(0, colon)).chat(line.substring(colon + 2));
            } else if (!line.isEmpty()) {
                server.dispatchCommand(server.console, line);
            }
        }
    }
}
