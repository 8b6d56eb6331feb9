// Stand-in (stubs/): the server's plugins by name and the event handlers registered with it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();

    /** Called by the server for each plugin it has. */
    public void add(String name, Plugin plugin) {
        plugins.put(name, plugin);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Registers every public @EventHandler method of listener that takes one event. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Plugin is ignored; Bukkit also registers non-public handler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
    }

    /** Runs each handler whose parameter type accepts the event; one that throws is logged. */
    public void callEvent(Event event) {
        // Runs in registration order even once cancelled; Bukkit sorts by priority.
        for (SimpleEntry<Listener, Method> handler : new ArrayList<>(handlers)) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.getKey(), event);
                } catch (Exception e) {
                    Bukkit.getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName()
                            + " to " + handler.getKey().getClass().getName(), e);
                }
            }
        }
    }
}
