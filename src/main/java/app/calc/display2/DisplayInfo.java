/*
 * Holds an expression list and two cursor indexes, all set once in the constructor and read back
 * through getters. The list reference is stored and returned exactly as passed in, and toString
 * prints the list through its own toString.
 */
package app.calc.display2;

import java.io.Serializable;
import java.util.ArrayList;

public class DisplayInfo implements Serializable, Cloneable {
    private int realCursorIndex;
    private int cursorIndex;
    private ArrayList expression;

    /**
     * No checks are made: a null list or any index values are kept as given.
     */
    public DisplayInfo(ArrayList expression, int realCursorIndex, int cursorIndex) {
        this.expression = expression;
        this.realCursorIndex = realCursorIndex;
        this.cursorIndex = cursorIndex;
    }

    public ArrayList getExpression() {
        return expression;
    }

    public int getRealCursorIndex() {
        return realCursorIndex;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    @Override
    public String toString() {
        return "DisplayInfo{" +
                "expr=" + expression +
                ", realCursorIndex=" + realCursorIndex +
                ", cursorIndex=" + cursorIndex +
                '}';
    }
}
