// Stand-in (stubs/): a configuration kept in a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {
    protected FileConfiguration() {
        super(new LinkedHashMap<>());
    }

    /** The file's values replace all earlier ones; on an error the earlier ones stay. */
    public abstract void load(File file) throws IOException, InvalidConfigurationException;

    public abstract void save(File file) throws IOException;
}
