/*
 * ArrayList of tokens used as one matrix cell, with helpers that return this for chaining and a
 * shallow copy.
 */
package app.util.matrix;

import app.token.base.Token;
import keys.NumberValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Vector2 extends ArrayList implements Serializable, Cloneable {
    //have default is 0
    @SuppressWarnings("ConstantConditions")
    public final static Vector2 ZERO = new Vector2(Lists.listOf((Token)
            new NumberValue(0)));

    public Vector2() {

    }

    public Vector2(Token value) {
        this.add(value);
    }

    public Vector2(Collection c) {
        super(c);
    }

    public static Vector2 create() {
        return new Vector2();
    }

    /**
     * Returns a separate list holding the elements from fromIndex up to, but not including,
     * toIndex; changing it leaves this one unchanged.
     */
    public Vector2 slice(int fromIndex, int toIndex) {
        return new Vector2(super.subList(fromIndex, toIndex));
    }

    public Vector2 insert(int pos, Token value) {
        super.add(pos, value);
        return this;
    }

    public Vector2 append(Token value) {
        super.add(value);
        return this;
    }

    public void replaceAll(List value) {
        clear();
        this.addAll(value);
    }

    /**
     * ArrayList.clone is shallow: the copy has its own list but holds the same token objects.
     */
    public Vector2 copy() {
        return (Vector2) super.clone();
    }

    /**
     * Leaves exactly one element, the given token.
     */
    public void replace(Token value) {
        clear();
        add(value);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Uses ArrayList equality, so a Vector2 equals any List with the same elements in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
