/*
 * Holds a value as three token lists (a raw input list, real and imaginary) and renders it as
 * real, then an angle operator, then imaginary. Every rendering path runs through buildList:
 * getElements(mode, config) calls it directly, and getDisplayElements goes through buildDefault
 * with null settings. buildList asks isTooWide whether the two numbers overflow the screen and, if
 * so, switches to the 2x1 matrix layout from buildMatrix. getElements() with no arguments returns
 * the raw list unchanged.
 */
package app.calc.expression.polar;

import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import calc.evaluator.EvaluateConfig;
import app.expression.BaseExpression;
import app.expression.Expression;
import app.expression.ExpressionFactory;
import app.expression.ExprConverter;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import keys.NumberValue;
import operators.OperatorFactory;
import matrix.MatrixValue;
import app.settings.AppPreferences;
import app.util.matrix.Vector2;

import java.util.ArrayList;
import java.util.List;

public class PolarResult extends BaseExpression implements ExpressionFactory {
    private final Vector2 raw;
    private final Vector2 real;
    private final Vector2 imaginary;

    public PolarResult(List rawList, List realList, List imaginaryList) {
        raw = new Vector2(rawList);
        real = new Vector2(realList);
        imaginary = new Vector2(imaginaryList);
    }

    /**
     * <p>Lays out the value as a 2x1 matrix, with the angle on the second row. This is used when the result is too wide to fit on screen.
     */
    private Vector2 buildMatrix(AppPreferences numberFormat, EvaluateConfig mEvaluateConfig) {
        final MatrixValue matrix = new MatrixValue(2, 1);
        final ArrayList formattedReal = NumberFormatter.formatWithMode((NumberValue) real.get(0), FormatMode.NORMAL, numberFormat);
        matrix.setCell(0, 0, formattedReal);
        final ArrayList formattedImaginary = NumberFormatter.formatWithMode((NumberValue) imaginary.get(0), FormatMode.NORMAL, numberFormat);
        // Inserting the angle operator at index 0 puts it before the formatted number, so the
        // second row reads as the angle symbol followed by the value. The NumberValue casts hold
        // because this method runs only after isTooWide has confirmed that both lists hold a
        // single NumberValue.
        formattedImaginary.add(0, OperatorFactory.angle());
        matrix.setCell(1, 0, formattedImaginary);
        return new Vector2(matrix);
    }

    /**
     * Converts the display text size from sp to pixels and measures the plain text of both numbers
     * at that size. It then compares the sum with the screen width, and the angle operator is not
     * counted. For example, on a 1080-pixel-wide screen, texts of 600 and 500 pixels total 1100
     * and report too wide. It returns false when the preferences are null or when either list is
     * not a single number, so those cases always use the inline layout.
     */
    private boolean isTooWide(AppPreferences numberFormat) {
        final boolean tooWide;
        if (numberFormat != null) {
            final Paint measure = new Paint();
            final DisplayMetrics displayMetrics = numberFormat.getContext().getResources().getDisplayMetrics();
            final float scaledPrecision = TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_SP, numberFormat.getDisplayTextSize(), displayMetrics);
            measure.setTextSize(scaledPrecision);
            final boolean wholeNumberReal = ExprConverter.isSingleNumber(real);
            final boolean wholeNumberImag = ExprConverter.isSingleNumber(imaginary);
            if (wholeNumberReal && wholeNumberImag) {
                final NumberValue textImaginary = (NumberValue) imaginary.get(0);
                final NumberValue textReal = (NumberValue) real.get(0);
                final float totalWidth = measure.measureText(textReal.getText()) + measure.measureText(textImaginary.getText());
                tooWide = totalWidth > displayMetrics.widthPixels;
            } else {
                tooWide = false;
            }
        } else {
             tooWide = false;
        }
        return tooWide;
    }

    @Override
    public Expression toNumeric(AppPreferences mode) {
        // The value is already numeric, so it returns itself rather than a converted copy.
        return this;
    }

    @Override
    public ArrayList getElements() {
        return getRaw();
    }

    @Override
    public ArrayList getElements(AppPreferences mode, EvaluateConfig evaluateConfig) {
        return buildList(mode, evaluateConfig);
    }

    @Override
    public Expression toExact(AppPreferences mode) {
        // No exact form is produced, so callers receive null.
        return null;
    }

    /**
     * Display form, built without preferences or evaluation config.
     */
    @Override
    public ArrayList getDisplayElements() {
        return buildDefault();
    }

    public Vector2 buildList(AppPreferences numberFormat, EvaluateConfig mEvaluateConfig) {
        final Vector2 list;
        if (isTooWide(numberFormat)) {
            list = buildMatrix(numberFormat, mEvaluateConfig);
        } else {
            list = new Vector2();
            // A lone NumberValue is formatted in NORMAL mode with the given preferences, which are
            // null when called from buildDefault. Any other token list is appended as it is.
            if (ExprConverter.isSingleNumber(real)) {
                 final ArrayList formattedReal = NumberFormatter.formatWithMode((NumberValue) real.get(0), FormatMode.NORMAL, numberFormat);
                 list.addAll(formattedReal);
            } else {
                 list.addAll(real);
            }
            // Separates the two parts in the inline layout, matching the operator placed on the
            // second row of the matrix layout.
            list.add(OperatorFactory.angle());
            if (ExprConverter.isSingleNumber(imaginary)) {
                final ArrayList formattedImaginary = NumberFormatter.formatWithMode((NumberValue) imaginary.get(0), FormatMode.NORMAL, numberFormat);
                list.addAll(formattedImaginary);
            } else {
                 list.addAll(imaginary);
            }
        }
        return list;
    }

    public Vector2 getRaw() {
        return raw;
    }

    public Vector2 buildDefault() {
        return buildList(null, null);
    }

    public String toString() {
        return "PolarResult{" +
                "raw=" + raw +
                '}';
    }
}
