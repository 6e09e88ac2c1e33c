/*
 * Represents a complex number from its real part, start, and its imaginary part, end. Evaluation
 * tokens are either the given list or a built start + end × i sequence. Display tokens are rebuilt
 * from the two doubles on each call. toNumeric converts to polar form, and toExact returns the
 * same object.
 */
package app.expression;

import app.calc.expression.polar.PolarResult;
import calc.evaluator.AngleUnit;
import calc.evaluator.EvaluateConfig;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import app.settings.AppPreferences;
import keys.NumberValue;
import app.token.constants.ConstantFactory;
import operators.OperatorFactory;
import app.util.matrix.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a complex value as start + end, ended by the i marker; toNumeric gives its polar form.
 */
public class RangeExpression extends BaseExpression implements ExpressionFactory {
	private final double start;
	private final double end;
	private ArrayList elements;

	public RangeExpression(double start, double end) {
		this(null, start, end);
	}

	public RangeExpression(List suggestions, double start, double end) {
		// Without given suggestions the element list is built as start, add, end, multiply, i.
		if (suggestions == null) {
			suggestions = new ArrayList();
			suggestions.add(new NumberValue(Double.valueOf(start)));
			suggestions.add(OperatorFactory.add());
			suggestions.add(new NumberValue(Double.valueOf(end)));
			suggestions.add(OperatorFactory.multiply());
			suggestions.add(ConstantFactory.imaginaryUnit());
		}
		this.elements = new ArrayList(suggestions);
		this.start = start;
		this.end = end;
	}

	@Override
	public ArrayList getElements() {
		return elements;
	}

	@Override
	public ArrayList getElements(AppPreferences settings, EvaluateConfig config) {
		// Both arguments are ignored. The parts are always formatted in NORMAL mode without
		// settings, and no multiply sign comes before i.
		ArrayList elements = new ArrayList();
		elements.addAll(NumberFormatter.formatWithMode(new NumberValue(
				Double.valueOf(start)), FormatMode.NORMAL, null));
		// A plus is added only when end is zero or positive; for a negative end no operator is
		// inserted, and its formatted sign stands between the parts.
		if (end >= 0) {
			elements.add(OperatorFactory.add());
		}
		elements.addAll(NumberFormatter.formatWithMode(new NumberValue(
				Double.valueOf(end)), FormatMode.NORMAL, null));
		elements.add(ConstantFactory.imaginaryUnit());
		return elements;
	}

	@Override
	public ArrayList getDisplayElements() {
		return getElements(null, null);
	}

	/**
	 * The polar form r∠θ, with θ in the settings' angle unit (radians without settings).
	 */
	@Override
	public Expression toNumeric(AppPreferences settings) {
		// The angle comes from atan2 in radians. For start 1 and end 1 it is π/4, which is 45
		// degrees or 50 gradians, and the modulus from hypot is about 1.414.
		double angle = Math.atan2(end, start);
		AngleUnit unit = settings == null ? AngleUnit.RADIAN : settings.getAngleUnit();
		if (unit == AngleUnit.DEGREE) {
			angle = Math.toDegrees(angle);
		} else if (unit == AngleUnit.GRADIAN) {
			angle = angle * 200 / Math.PI;
		}
		return new PolarResult(elements, Lists.listOf(new NumberValue(Math.hypot(start, end))),
				Lists.listOf(new NumberValue(angle)));
	}

	@Override
	public Expression toExact(AppPreferences settings) {
		return this;
	}
}
