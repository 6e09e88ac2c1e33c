/*
 * Holds a quadratic solution as Expression values: two roots, the coordinates of the extremum and
 * a lessThanZero flag. All five are set once in the constructor, and there are no setters to
 * change them. Unlike the linear, cubic and quartic results, this class is not Serializable.
 * equals, hashCode and toString each cover the same five values, and null is allowed in every
 * Expression field.
 */
package app.solver.model;

import app.expression.Expression;

public class QuadraticResult {

    private Expression firstRoot;

    private Expression secondRoot;

    private Expression xExtremum;

    private Expression yExtremum;

    /**
     * The only constructor always overwrites this false initializer, so the flag holds whatever
     * the caller passes.
     */
    private boolean lessThanZero = false;

    public QuadraticResult(Expression x1, Expression x2, Expression xExtr, Expression yExtr, boolean lessThanZero) {
        this.firstRoot = x1;
        this.secondRoot = x2;
        this.xExtremum = xExtr;
        this.yExtremum = yExtr;
        this.lessThanZero = lessThanZero;
    }

    public boolean isLessThanZero() {
        return lessThanZero;
    }

    /**
     * Returns the same field as isLessThanZero; equals and hashCode read the flag through this
     * one.
     */
    public boolean isLessThanZeroFlag() {
        return lessThanZero;
    }

    public Expression getFirstRoot() {
        return firstRoot;
    }

    public Expression getSecondRoot() {
        return secondRoot;
    }

    public Expression getXExtremum() {
        return xExtremum;
    }

    public Expression getYExtremum() {
        return yExtremum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadraticResult)) return false;

        QuadraticResult that = (QuadraticResult) o;

        if (isLessThanZeroFlag() != that.isLessThanZeroFlag()) return false;
        // Each Expression field matches when both sides are null or when the left side's equals
        // accepts the right side; the roots are compared in order, so swapped roots are not equal.
        if (getFirstRoot() != null ? !getFirstRoot().equals(that.getFirstRoot()) : that.getFirstRoot() != null)
            return false;
        if (getSecondRoot() != null ? !getSecondRoot().equals(that.getSecondRoot()) : that.getSecondRoot() != null)
            return false;
        if (getXExtremum() != null ? !getXExtremum().equals(that.getXExtremum()) : that.getXExtremum() != null)
            return false;
        return getYExtremum() != null ? getYExtremum().equals(that.getYExtremum()) : that.getYExtremum() == null;
    }

    @Override
    public int hashCode() {
        // Folds x1, x2, xExtremum, yExtremum and then the flag with 31, so swapping the two roots
        // changes the hash, which keeps it in line with equals.
        int result = getFirstRoot() != null ? getFirstRoot().hashCode() : 0;
        result = 31 * result + (getSecondRoot() != null ? getSecondRoot().hashCode() : 0);
        result = 31 * result + (getXExtremum() != null ? getXExtremum().hashCode() : 0);
        result = 31 * result + (getYExtremum() != null ? getYExtremum().hashCode() : 0);
        result = 31 * result + (isLessThanZeroFlag() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuadraticResult{" +
                "x1=" + firstRoot +
                ", x2=" + secondRoot +
                ", xMinMax=" + xExtremum +
                ", yMinMax=" + yExtremum +
                ", lessThanZero=" + lessThanZero +
                '}';
    }
}
