/*
 * Builds a mutable ArrayList from varargs and gives it some spare capacity.
 */
package app.util.matrix;

import app.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;

public final class Lists {

    /**
     * Capacity is n + n/10 + 5, computed as a long and then clamped; e.g. 20 elements give 5 + 20
     * + 2 = 27. A negative size throws IllegalArgumentException.
     */
    static int arrayCapacity(int arraySize) {
        Preconditions.checkArgument(arraySize >= 0, "arraySize must be non-negative");

        return clampToInt(5L + arraySize + (arraySize / 10));
    }

    static int clampToInt(long value) {
        return (value > Integer.MAX_VALUE)
                ? Integer.MAX_VALUE
                : (value < Integer.MIN_VALUE) ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * A null array throws NullPointerException. Null elements are kept in the list.
     */
    public  static  ArrayList listOf(Object... elements) {
        Preconditions.requireNonNull(elements);

        int capacity = arrayCapacity(elements.length);

        ArrayList<Object> list = new  ArrayList<>(capacity);
        //noinspection ConstantConditions
        Collections.addAll(list, elements);

        return list;
    }
}
