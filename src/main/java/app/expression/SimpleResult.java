/*
 * Pairs an input token list, returned by getElements, with a result token list, returned by
 * getDisplayElements, each wrapped in its own Vector2. equals and hashCode take both lists into
 * account.
 */
package app.expression;

import java.util.ArrayList;
import java.util.List;

import app.util.matrix.Vector2;

public class SimpleResult extends BaseExpression {
    private final Vector2 result;
    private final Vector2 input;

    /**
     * With one list, input and result are separate Vector2 wrappers over the same tokens, so both
     * accessors give equal lists.
     */
    public SimpleResult(List list) {
        this.result = new Vector2(list);
        this.input = new Vector2(list);
    }

    public SimpleResult(List sourceList, List resultList) {
        this.input = new Vector2(sourceList);
        this.result = new Vector2(resultList);
    }

    @Override
    public ArrayList getElements() {
        return input;
    }

    @Override
    public ArrayList getDisplayElements() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean v = false;
        if (this == o) v = true;
        else if (o instanceof SimpleResult) {
            SimpleResult that = (SimpleResult) o;
            // Result lists are compared first, then input lists, with null matching only null.
            if ((this.result != null ? result.equals(that.result) : that.result == null)) {
                    if (this.input != null) {
                        v = this.input.equals(that.input);
                    } else {
                        if (that.input == null) {
                            v = true;
                        }
                    }
            }
        }
        return v;
    }

    @Override
    public int hashCode() {
        int result1 = result != null ? result.hashCode() : 0;
        result1 = 31 * result1 + (input != null ? input.hashCode() : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "SimpleResult{" +
                "mResult=" + result +
                ", mInput=" + input +
                '}';
    }
}
