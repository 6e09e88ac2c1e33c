package app.ui.history;

import android.content.Context;

import app.calc.display.DisplayType;
import app.storage.StateStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of one display type: its entries, oldest first, kept in one file per type (a
 * serializable list in the StateStore), and the entry the ▲ ▼ keys have reached. The calculator
 * menu attaches it when its screen starts and records each evaluation into it; the history screen
 * loads the entries of every type; a new entry goes past the last one, where browsing starts.
 */
public class HistoryStore {
    private ArrayList<HistoryEntry> items = new ArrayList<>();
    /**
     * Ranges from 0 to size. size means past the last entry, which is where browsing starts.
     * getPrevious and getNext bound it before any read.
     */
    private int index;
    private Context context;
    private DisplayType type;

    private static String getKey(DisplayType type) {
        return "history_" + type.name();
    }

    /**
     * Read the saved entries of the type; none when nothing is saved.
     */
    public void load(Context context, DisplayType type) {
        Object saved = new StateStore(context).load(getKey(type), ArrayList.class);
        // Unchecked: the saved object is taken to be a list of HistoryEntry. With no file, or an
        // unreadable one, the history starts empty.
        items = saved != null ? (ArrayList<HistoryEntry>) saved : new ArrayList<HistoryEntry>();
        // Starting past the last entry means the first ▲ gives the newest entry.
        index = items.size();
        this.type = type;
    }

    public void save(Context context, DisplayType type) {
        new StateStore(context).save(getKey(type), items);
    }

    /**
     * Load the history of the screen's display type; new entries are saved under it.
     */
    public void attach(Context context, DisplayType type) {
        this.context = context;
        load(context, type);
    }

    public void detach(Context context, DisplayType type) {
        save(context, type);
        this.context = null;
    }

    /**
     * Record an evaluated expression at the end of the history and save it.
     */
    public void push(HistoryEntry entry) {
        // The attached type overwrites any mode the caller set. Before load, type is null, and so
        // is the mode.
        entry.setMode(type);
        items.add(entry);
        index = items.size();
        // Without an attached context, the entry stays in memory until save or detach writes the
        // list.
        if (context != null) save(context, type);
    }

    public void show(HistoryEntry entry) {
        push(entry);
    }

    /**
     * The entry before the one reached (the last at first); the first stays.
     */
    public HistoryEntry getPrevious() {
        index = Math.max(index - 1, 0);
        return getCurrent();
    }

    /**
     * The entry after the one reached; the last stays.
     */
    public HistoryEntry getNext() {
        // Example: with 3 entries at index 3, next gives min(4, 2) = 2, the last entry. With no
        // entries, min(1, -1) = -1 is raised to 0.
        index = Math.max(Math.min(index + 1, items.size() - 1), 0);
        return getCurrent();
    }

    private HistoryEntry getCurrent() {
        // With no entries this returns a new empty entry, never null, and does not add it.
        return items.isEmpty() ? new HistoryEntry(new ArrayList(), new ArrayList()) : items.get(index);
    }

    public HistoryEntry previous() {
        return getPrevious();
    }

    public HistoryEntry next() {
        return getNext();
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    /**
     * This is the live list. Changes made by the caller are written with the next push or save.
     */
    public ArrayList<HistoryEntry> getItems() {
        return items;
    }

    public List<HistoryEntry> getEntries() {
        return items;
    }
}
