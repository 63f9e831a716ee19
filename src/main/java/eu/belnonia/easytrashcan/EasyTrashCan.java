/*
 * Loads colour-coded text from the config into static fields, then hooks up the trash command and
 * its close listener. The command class reads these static fields, so initConfig has to run before
 * register.
 */
package eu.belnonia.easytrashcan;

import eu.belnonia.easytrashcan.commands.Trashcan;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class EasyTrashCan extends JavaPlugin {

    public static EasyTrashCan plugin;
    public static String prefix;
    public static String title;

    @Override
    public void onEnable() {
        plugin = this;
        // Runs before register so that title, prefix and deleted are set before any command or
        // close event reads them.
        initConfig();
        register();
    }


    @Override
    public void onDisable() {
    }


    public static String deleted;


    public void register() {

        Bukkit.getPluginManager().registerEvents(new Trashcan(), this);
        this.getCommand("trash").setExecutor(new Trashcan());

    }

    public void initConfig() {
        FileConfiguration config = this.getConfig();
        // A missing key gets a default written back first; the value is then read again, and each
        // '&' is turned into a '§' colour code.
        if (config.getString("etc.title") == null) {
            config.set("etc.title", "&eTrashCan");
            title = config.getString("etc.title").replaceAll("&", "§");
        } else {
            title = config.getString("etc.title").replaceAll("&", "§");
        }

        if (config.getString("etc.prefix") == null) {
            config.set("etc.prefix", "&7[&dEasy&eTrash&cCan&7]&r");
            prefix = config.getString("etc.prefix").replaceAll("&", "§");
        } else {
            prefix = config.getString("etc.prefix").replaceAll("&", "§");
        }

        // Depends on prefix already being set above; the stored text keeps the .COUNT placeholder
        // that the close handler fills in.
        if (config.getString("etc.msg.deleted") == null) {
            config.set("etc.msg.deleted", " &2.COUNT items &awere deleted successfully.");
            deleted = prefix + config.getString("etc.msg.deleted").replaceAll("&", "§");
        } else {
            deleted = prefix + config.getString("etc.msg.deleted").replaceAll("&", "§");
        }
        // Saves the config so that defaults written above persist.
        saveConfig();
    }

    public static EasyTrashCan get() {
        return plugin;
    }

}
