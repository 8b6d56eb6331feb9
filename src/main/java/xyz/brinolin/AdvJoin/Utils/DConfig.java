/*
 * Loads one YAML config file, creating it from a supplied default stream the first time. The
 * parsed result is kept in static fields, so every holder sees the same data. load and save reread
 * or rewrite that file and report success as a boolean.
 */
package xyz.brinolin.AdvJoin.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DConfig {
    /**
     * Static, so constructing another instance repoints file, config and instance for all users.
     */
    private static File file;
    private static FileConfiguration config;
    private static DConfig instance;

    public DConfig(final File configFile, InputStream data) {
        if(!configFile.exists()) {
            // Creates the plugin data folder so the copy can open its target.
            configFile.getParentFile().mkdirs();
            copy(data, configFile);
        } else if (data != null) try {
            data.close();
        } catch (IOException ignored) {}
        // A read or parse failure is only printed, which leaves an empty configuration in place.
        config = new YamlConfiguration();
        try {
            config.load(configFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
        instance = this;
        file = configFile;
    }

    public boolean save() {
        try {
            config.save(file);
            return true;
        } catch (IOException ignored) {
        }
        return false;
    }

    public boolean load() {
        try {
            config.load(file);
            return true;
        } catch (IOException | InvalidConfigurationException e) { }
        return false;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void setConfig(FileConfiguration cfg) {
        config = cfg;
    }

    public DConfig getThis() {
        return this;
    }

    public static DConfig get_This() {
        return instance;
    }

    private void copy(InputStream input, File target) {
        try (InputStream in = input; OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop. The try block closes
            // both streams.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
