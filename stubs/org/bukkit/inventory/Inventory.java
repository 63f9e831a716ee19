// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A concrete class here, while Bukkit's Inventory is an interface over ItemStack slots.
 */
public class Inventory {
    private final String title;
    private final Object[] slots;
    private int items;

    public Inventory(int size, String title) {
        this.title = title;
        slots = new Object[size];
    }

    public String getTitle() {
        return title;
    }

    public Object[] getContents() {
        return slots;
    }

    public Object getItem(int index) {
        return slots[index];
    }

    public void clear() {
        Arrays.fill(slots, null);
        items = 0;
    }

    public void put(int count) {
        Arrays.fill(slots, items, items += count, "item");
    }

    @Override
    public String toString() {
        return title + " [" + items + "/" + slots.length + "]";
    }
}
