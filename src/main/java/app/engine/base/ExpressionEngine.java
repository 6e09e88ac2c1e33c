package app.engine.base;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Writes whole numbers in the BASE-N bases: converts a number from one base to another and
 * writes a number typed in the current base in its plain form.
 */
public class ExpressionEngine {
    private NumberBase base = NumberBase.DECIMAL;

    public ExpressionEngine get() {
        return this;
    }

    /**
     * @throws NumberFormatException when the value is no whole number in the base from
     */
    public String convert(String value, NumberBase from, NumberBase to) {
        return new BigInteger(value.trim(), from.getRadix()).toString(to.getRadix()).toUpperCase(Locale.US);
    }

    public void setBase(NumberBase base) {
        this.base = base;
    }

    public String format(String value) {
        return convert(value, base, base);
    }
}
