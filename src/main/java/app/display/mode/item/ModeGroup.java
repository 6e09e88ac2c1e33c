/*
 * Collects key items in a list. The single-item constructor chains to the no-argument one before
 * adding the item.
 */
package app.display.mode.item;

import java.util.ArrayList;

public class ModeGroup {
    private ArrayList<KeyItem> items = new ArrayList<>();

    public ModeGroup() {
        items = new ArrayList<>();
    }

    public ModeGroup(KeyItem item) {
        this();
        items.add(item);
    }

    /**
     * Returns the field itself, so changes a caller makes alter this group.
     */
    public ArrayList<KeyItem> getItems() {
        return items;
    }

    public void add(KeyItem item) {
        items.add(item);
    }
}
