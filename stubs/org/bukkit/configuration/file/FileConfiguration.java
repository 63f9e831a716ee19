// Bukkit stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.Properties {
    public String getString(String path) {
        return getProperty(path);
    }

    public void set(String path, Object value) {
        // A null value throws here, unlike Bukkit, where setting null removes the path.
        put(path, value);
    }
}
