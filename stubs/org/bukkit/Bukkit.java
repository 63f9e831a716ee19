// Bukkit stand-in, with a console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which ties the listener to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    static void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Each @EventHandler method gets every event whatever its parameter type,
                    // while Bukkit calls only handlers whose parameter type matches.
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] ops) throws Exception {
        listeners.clear();
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String name = in.next();
            String action = in.next();
            Player player = players.computeIfAbsent(name, n -> new Player(n, Arrays.asList(ops).contains(n)));
            if (action.equals("put")) {
                player.open.put(in.nextInt());
            } else if (action.equals("close")) {
                callEvent((InventoryCloseEvent) () -> player);
                System.out.println(name + " closed " + player.open);
                player.open = player.inventory;
            } else {
                String label = action.substring(1);
                Command command = plugin.getCommand(label);
                command.executor.onCommand(name.equals("console") ? getConsoleSender() : player, command, label, new String[0]);
            }
        }
    }
}
