// Stand-in (stubs/): a plugin the server knows by name.
package org.bukkit.plugin;

public interface Plugin {
}
