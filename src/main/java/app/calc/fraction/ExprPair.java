/*
 * An expression holding two token lists: the first is returned as its elements and the second as
 * its display elements. Normalizing builds a FractionTerms from the same two lists, which turns
 * FractionTerms.simplify back around.
 */
package app.calc.fraction;

import app.expression.BaseExpression;
import app.expression.Expression;
import app.settings.AppPreferences;

import java.util.ArrayList;

public class ExprPair extends BaseExpression {
    private final ArrayList l;
    private final ArrayList r;

    public ExprPair(ArrayList l, ArrayList r) {
        this.l = l;
        this.r = r;
    }

    @Override
    public ArrayList getElements() {
        return l;
    }

    @Override
    public ArrayList getDisplayElements() {
        return r;
    }

    @Override
    public Expression normalize(AppPreferences settings) {
        return new FractionTerms(l, r);
    }
}
