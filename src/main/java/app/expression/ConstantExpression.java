/*
 * Wraps a single double as an expression. Plain evaluation and display tokens are each a new
 * one-token list, built on every call.
 */
package app.expression;

import calc.evaluator.EvaluateConfig;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import app.settings.AppPreferences;
import app.token.base.Token;
import keys.NumberValue;
import app.util.matrix.Lists;

import java.util.ArrayList;

public class ConstantExpression extends BaseExpression {
	private double value;

	public ConstantExpression(double value) {
		this.value = value;
	}

	@Override
	public ArrayList getElements() {
		return Lists.listOf(new Token[]{new NumberValue(value)});
	}

	@Override
	public ArrayList getElements(AppPreferences settings, EvaluateConfig config) {
		// Formats the number in NORMAL mode, using the given settings for separators and grouping;
		// the evaluator config is not used.
		ArrayList result = new ArrayList();
		result.addAll(NumberFormatter.formatWithMode(new NumberValue(Double.valueOf(value)),
				FormatMode.NORMAL, settings));
		return result;
	}

	@Override
	public ArrayList getDisplayElements() {
		return Lists.listOf(new Token[]{new NumberValue(value)});
	}
}
