package app.expr.parse;

import android.support.v4.util.Pair;

import keys.KeyToken;
import app.symbols.DegreeSymbol;

import java.util.List;

public class OperatorFinder {

    /**
     * Find operator that is started from {@code start-index}
     * @param tokens list token
     * @param start start index, (last -> index [first])
     * @return the index and the operator if found else null
     */
    public static Pair findOperatorBefore(List tokens, int start) {
        // Skips value tokens leftwards from start and returns the first token only if it is a
        // DegreeSymbol.
        int near = start;
        while (near >= 0) {
            /* skip value tokens before the operator */
            if (tokens.get(near) instanceof KeyToken) {
                near--;
                continue;
            }

            if (tokens.get(near) instanceof DegreeSymbol) {
                return new Pair(near, tokens.get(near));
            }

            // Any other token stops the search, giving null.
            break;
        }

        return null;
    }
}
