// Stand-in (stubs/): values read by dotted paths ("a.b.c") from nested maps, with type defaults
// (false, null, an empty list) when a path is missing.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationSection {
    protected Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            // Every item becomes text here, nulls and maps too, while Bukkit's getStringList keeps
            // only strings and primitive wrappers.
            for (Object item : (List<?>) value) list.add(String.valueOf(item));
        }
        return list;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : null;
    }
}
