/*
 * Holds the wizard's token lists in two maps keyed by slot index, one for expressions and one for
 * results. Slots 0 to 4 hold f(x), g(x), start, end and step in that order. setLists stores both
 * lists for a slot. The named getters return null for an empty slot, while getList returns a new
 * empty list in that case.
 */
package app.table.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TableInput implements Serializable, Cloneable {
    private HashMap exprs = new HashMap();
    private HashMap results = new HashMap();

    public ArrayList getFx() {
        return (ArrayList) this.exprs.get(0);
    }

    public List getList(int index) {
        ArrayList list = (ArrayList) this.exprs.get(index);
        // A missing slot gives a fresh empty list, so callers can read sizes without a null check.
        return list == null ? new ArrayList() : list;
    }

    public void setLists(int index, ArrayList expr, ArrayList result) {
        this.exprs.put(Integer.valueOf(index), expr);
        this.results.put(Integer.valueOf(index), result);
    }

    public ArrayList getGx() {
        return (ArrayList) this.exprs.get(1);
    }

    public ArrayList getStart() {
        return (ArrayList) this.exprs.get(2);
    }

    public ArrayList getEnd() {
        return (ArrayList) this.exprs.get(3);
    }

    public ArrayList getStep() {
        return (ArrayList) this.exprs.get(4);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (!(o instanceof TableInput)) {
                result = false;
            } else {
                TableInput that = (TableInput) o;
                // Two inputs are equal only when both the expression maps and the result maps are
                // equal, and a null map matches only another null map.
                if (this.exprs != null ? this.exprs.equals(that.exprs) : that.exprs == null) {
                    if (this.results != null) {
                        result = this.results.equals(that.results);
                    } else if (that.results != null) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the two map hashes as exprs * 31 + results, so objects that are equal by equals
        // get the same hash.
        return (this.exprs != null ? this.exprs.hashCode() : 0) * 31 + (this.results != null ? this.results.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TableInput{expr=" + this.exprs + ", result=" + this.results + '}';
    }
}
