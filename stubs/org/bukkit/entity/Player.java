// Bukkit stand-in: ops hold every permission.
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    public final Inventory inventory = new Inventory(36, "Inventory");
    public Inventory open = inventory;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " opens " + inventory);
    }

    public Object getLocation() {
        // Always null here, unlike Bukkit, which gives the player's current location.
        return null;
    }

    public void playSound(Object location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }
}
