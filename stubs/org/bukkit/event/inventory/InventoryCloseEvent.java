// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public interface InventoryCloseEvent {
    Player getPlayer();

    default Inventory getInventory() {
        // Read from the player's open field at call time, unlike Bukkit, whose event holds the
        // closed inventory.
        return getPlayer().open;
    }
}
