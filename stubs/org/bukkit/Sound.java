// Bukkit stand-in.
package org.bukkit;

public enum Sound {
    CHEST_OPEN, CHEST_CLOSE
}
