/*
 * Opens a 45-slot chest, titled from the config, when a player with permission runs the command,
 * and empties it when it is closed. The close handler recognises the chest by its title, counts
 * the filled slots, clears them all and tells the player how many were deleted.
 */
package eu.belnonia.easytrashcan.commands;

import eu.belnonia.easytrashcan.EasyTrashCan;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Trashcan implements CommandExecutor, Listener {
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if (cs instanceof Player) {
            Player player = (Player) cs;
            if (player.hasPermission("etc.use")) {
                Inventory inventory = Bukkit.createInventory(null, 45, EasyTrashCan.title);
                player.openInventory(inventory);
                player.playSound(player.getLocation(), Sound.CHEST_OPEN, 0.5F, 1F);
            } else {
                player.sendMessage(EasyTrashCan.prefix + "§4No permission.");
            }
        } else {
            // The message goes back to the sender, which is never a player here.
            cs.sendMessage("§4You have to run this command as a player.");
        }
        // Always returns true, so Bukkit never prints the command's usage text.
        return true;
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        Inventory inventory = event.getInventory();
        if (inventory.getTitle() == EasyTrashCan.title) {
            // invItems counts the non-empty slots seen so far; it never runs ahead of the slot
            // index.
            int invItems = 0;
            // Walks every slot; with 3 items among 45 slots, invItems reaches 3 and the report at
            // index 44 says 3 items.
            for (int i = 0; i < inventory.getContents().length; i++) {
                if (inventory.getItem(i) != null) {
                    if (inventory.getContents().length == invItems) {
                        player.sendMessage(EasyTrashCan.deleted.replaceAll(".COUNT", invItems + ""));
                        inventory.clear();
                        player.playSound(player.getLocation(), Sound.CHEST_CLOSE, 0.5F, 1F);
                    } else {
                        invItems++;
                    }
                }
                // Only true at the last slot, so the report and the clear happen after the whole
                // count; an empty chest still reports 0 items.
                if (inventory.getContents().length - 1 == i) {
                    player.sendMessage(EasyTrashCan.deleted.replaceAll(".COUNT", invItems + ""));
                    inventory.clear();
                    player.playSound(player.getLocation(), Sound.CHEST_CLOSE, 0.5F, 1F);
                }
            }
        }
    }
}
