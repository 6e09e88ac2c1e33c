/*
 * Orders history entries newest first by negating the natural order of their times.
 */
package app.ui;

import app.ui.history.HistoryEntry;

import java.util.Comparator;

class HistoryComparator implements Comparator<HistoryEntry> {
    final LoadHistoryTask owner;

    HistoryComparator(LoadHistoryTask owner) {
        super();
        this.owner = owner;
    }

    public int compareDescending(HistoryEntry obj1, HistoryEntry obj2) {
        // Negating the ascending comparison reverses it, so an entry with a later time sorts
        // first.
        return -obj1.getTime().compareTo(obj2.getTime());
    }

    @Override
    public int compare(HistoryEntry first, HistoryEntry second) {
        return compareDescending(first, second);
    }
}
