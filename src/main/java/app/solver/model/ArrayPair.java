/*
 * Holds two lists side by side, fixed at construction; the getters return the same list objects,
 * and toString prints only the first list.
 */
package app.solver.model;

import java.util.ArrayList;

public class ArrayPair {

    private final ArrayList second;

    private final ArrayList first;

    public ArrayPair(ArrayList first, ArrayList second) {
        this.first = first;
        this.second = second;
    }

    public ArrayList getSecond() {
        return second;
    }

    public ArrayList getFirst() {
        return first;
    }

    @Override
    public String toString() {
        return first.toString();
    }
}
