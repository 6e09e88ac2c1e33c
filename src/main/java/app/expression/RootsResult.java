/*
 * Collects the solutions for one variable. Each addRoot appends an IExpr to fractions and its
 * tokens to numerics at the same index, which keeps the two lists aligned. getDisplayElements
 * renders "No solution" when numerics is empty, and otherwise a matrix with one row per root: a
 * "symbol=" cell, then that root's tokens. getElements returns the copy of the raw input, or null
 * when none was given.
 */
package app.expression;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IExpr;

import matrix.MatrixValue;
import app.token.base.TextElement;
import app.token.base.Token;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;

public class RootsResult extends BaseExpression {
    private ArrayList fractions = new ArrayList();
    private ArrayList numerics = new ArrayList();
    private Token variable;
    private ArrayList rawExpr;

    public RootsResult(Token variable, List rawExpr) {
        this.variable = variable;
        if (rawExpr != null) {
             this.rawExpr = new ArrayList(rawExpr);
        }
    }

    @Override
    public ArrayList getElements() {
        return rawExpr;
    }

    /**
     * Replaces fractions without touching numerics. Display rows are counted from fractions but
     * filled from numerics, so fractions needs at least as many entries.
     */
    public void setFractions(ArrayList fractions) {
        this.fractions = fractions;
    }

    public void addRoot(IExpr expr, ArrayList tokens) {
        this.fractions.add(expr);
        numerics.add(tokens);
    }

    @Override
    public ArrayList getDisplayElements() {
        ArrayList output;
        if (numerics.size() == 0) {
            output = Lists.listOf(new Token[]{new TextElement("No solution")});
        } else {
            // For two roots of a variable whose symbol is x, the rows are [x=, first tokens] and
            // [x=, second tokens].
            final Vector2[][] matrix = new Vector2[this.fractions.size()][2];
            for (int i = 0; i < this.numerics.size(); i ++) {
                ArrayList numeric = (ArrayList) this.numerics.get(i);
                matrix[i][0] = new Vector2(new TextElement(String.format("%s=", variable.getSymbol())));
                matrix[i][1] = new Vector2(numeric);
            }
            output = new Vector2(new MatrixValue(matrix));
        }
        return output;
    }

    public ArrayList getNumerics() {
        return numerics;
    }

    @Override
    public boolean equals(Object o) {
        boolean v = false;
        // Equal only when fractions, numerics, variable and rawExpr all match, with null matching
        // only null.
        if (this == o) v = true;
        else if (o instanceof RootsResult) {
            RootsResult that = (RootsResult) o;
            if ((this.fractions != null ? fractions.equals(that.fractions) : that.fractions == null) &&
                    (this.numerics != null ? numerics.equals(that.numerics) : that.numerics == null) &&
                    (this.getVariable() != null ? getVariable().equals(that.getVariable()) : that.getVariable() == null)) {
                if (this.rawExpr != null) {
                    v = this.rawExpr.equals(that.rawExpr);
                } else {
                    if (that.rawExpr == null) {
                        v = true;
                    }
                }
            }
        }
        return v;
    }

    public Token getVariable() {
        return variable;
    }

    public ArrayList getFractions() {
        return fractions;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal results share a hash code.
        int result = fractions != null ? fractions.hashCode() : 0;
        result = 31 * result + (numerics != null ? numerics.hashCode() : 0);
        result = 31 * result + (getVariable() != null ? getVariable().hashCode() : 0);
        result = 31 * result + (rawExpr != null ? rawExpr.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RootsResult{" +
                "mFraction=" + fractions +
                ", mNumeric=" + numerics +
                ", variable=" + variable +
                ", rawExpr=" + rawExpr +
                '}';
    }
}
