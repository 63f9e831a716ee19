// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration();
    private String yml;
    private File file;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        // Matched by a text search for the name on its own line, indented two spaces, where Bukkit
        // parses plugin.yml as YAML.
        return yml.contains("\n  " + name + ":\n") ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try (Writer out = new FileWriter(file)) {
            // Writes Java properties format, unlike Bukkit's YAML.
            config.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JavaPlugin load() throws Exception {
        String yml = new Scanner(JavaPlugin.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
        Properties keys = new Properties();
        keys.load(new StringReader(yml));
        JavaPlugin plugin = (JavaPlugin) Class.forName(keys.getProperty("main")).newInstance();
        plugin.yml = yml;
        plugin.file = new File("plugins/" + keys.getProperty("name") + "/config.yml");
        plugin.file.getParentFile().mkdirs();
        plugin.file.createNewFile();
        try (Reader in = new FileReader(plugin.file)) {
            plugin.config.load(in);
        }
        return plugin;
    }
}
