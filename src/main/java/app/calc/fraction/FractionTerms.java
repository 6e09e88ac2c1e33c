/*
 * Holds a fraction as tokens, and for a value of magnitude at least one also as a mixed number.
 * The BigFraction constructors build the fraction tokens and call splitFraction, which fills
 * continued. The list constructor takes both lists as given and stores no BigFraction. simplify
 * pairs the two token lists into an ExprPair, and that pair normalizes back into a FractionTerms.
 */
package app.calc.fraction;

import app.expression.BaseExpression;
import app.expression.Expression;
import app.expression.FractionExpression;
import app.expr.parse.FractionTokens;
import app.settings.AppPreferences;
import keys.NumberValue;
import operators.OperatorFactory;
import app.util.matrix.Vector2;

import java.math.BigInteger;
import java.util.ArrayList;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.expression.FractionSym;

public final class FractionTerms extends BaseExpression {
    private final Vector2 terms;
    private ArrayList continued;
    private BigFraction fraction;

    public FractionTerms(ArrayList terms, ArrayList continued) {
        this.terms = new Vector2(terms);
        this.continued = continued;
    }

    public FractionTerms(BigFraction fraction) {
        this.terms = FractionTokens.buildFractionTokens(fraction);
        this.fraction = fraction;
        splitFraction(fraction);
    }

    public FractionTerms(FractionSym f) {
        this(f.getFraction());
    }

    /**
     * The sign is removed first so that the division gives a non-negative whole part q and
     * remainder r. For example, -7/2 becomes 7/2, so q = 3 and r = 1, and continued becomes
     * [subtract, 3, tokens of 1/2]. For 1/3, q is 0, so continued stays null.
     */
    private void splitFraction(BigFraction fraction) {
        boolean negative = fraction.compareTo(new BigFraction(new BigInteger("0"))) < 0;
        if (negative) fraction = fraction.negate();
        BigInteger numerator = fraction.getNumerator();
        BigInteger denominator = fraction.getDenominator();
        BigInteger q = numerator.divide(denominator);
        if (q.compareTo(new BigInteger("1")) >= 0) {
            BigInteger r = numerator.subtract(q.multiply(denominator));
            //whole number plus fraction
            continued = new ArrayList();
            if (negative) continued.add(OperatorFactory.subtract());
            continued.add(new NumberValue(q));
            ArrayList tokens = FractionTokens.buildFractionTokens(new BigFraction(r, denominator));
            continued.addAll(tokens);
        }
    }

    @Override
    public ArrayList getElements() {
        return terms;
    }

    @Override
    public ArrayList getDisplayElements() {
        return terms;
    }

    /**
     * Only a fraction with a whole part, or one built from two lists, has continued set; otherwise
     * this returns null.
     */
    @Override
    public Expression simplify(AppPreferences settings) {
        if (continued != null)
            return new ExprPair(terms, continued);
        return null;
    }

    @Override
    public Expression getSimplified(AppPreferences settings) {
        // Uses the stored fraction; the list-based constructor sets none, and then there is no
        // decimal form to give.
        return fraction == null ? null : FractionExpression.of(fraction);
    }
}
