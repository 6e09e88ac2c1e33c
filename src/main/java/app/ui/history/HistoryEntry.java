package app.ui.history;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.calc.display.DisplayType;
import app.engine.base.NumberBase;

/**
 * One evaluated expression kept in the history: the typed tokens, the shown result, the mode it was typed in and
 * when. Entries are written to files and passed between screens, so they are serializable; an entry read back
 * equals the one written (same mode and time).
 */
public class HistoryEntry implements Serializable {
    private DisplayType mode;
    private final ArrayList expression;
    private final List result;
    private String text;
    /**
     * Set when the entry is created and kept through serialization. Together with mode it is what
     * equals compares.
     */
    private final long time = System.currentTimeMillis();
    private NumberBase base;

    public HistoryEntry(ArrayList expression, List result) {
        this.expression = expression;
        this.result = result;
    }

    /**
     * A BASE-N value and the base it is written in.
     */
    public HistoryEntry(NumberBase base, ArrayList values) {
        // The same list object serves as both expression and result.
        this(values, values);
        this.base = base;
    }

    public DisplayType getMode() {
        return mode;
    }

    public void setMode(DisplayType mode) {
        this.mode = mode;
    }

    public ArrayList getExpression() {
        return expression;
    }

    public List getResult() {
        return result;
    }

    public ArrayList getValues() {
        return expression;
    }

    public NumberBase getBase() {
        return base;
    }

    public String getText() {
        return text;
    }

    public Long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HistoryEntry)) return false;
        HistoryEntry other = (HistoryEntry) o;
        // Only time and mode are compared. Two entries made in the same millisecond under the same
        // mode are equal even if their expressions differ.
        return time == other.time && mode == other.mode;
    }

    @Override
    public int hashCode() {
        // Uses time only. This matches equals, since equal entries have equal times.
        return (int) (time ^ (time >>> 32));
    }
}
