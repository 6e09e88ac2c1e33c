/*
 * Holds a copy of the original tokens for evaluation, plus lower and upper longs and a step. Both
 * token views lay out lower, a degree sign, upper, a quote, the step fixed to two decimals, then a
 * double quote.
 */
package app.expression;

import calc.evaluator.EvaluateConfig;
import app.numberformat.NumberFormatter;
import app.settings.AppPreferences;
import keys.NumberValue;
import app.symbols.SymbolFactory;

import java.util.ArrayList;
import java.util.List;

public class ProgressionExpression extends BaseExpression {
	private final long lower;
	private final long upper;
	private final double step;
	private final ArrayList terms;

	public ProgressionExpression(List original, long lower, long upper, double step) {
		this.terms = new ArrayList(original);
		this.lower = lower;
		this.upper = upper;
		this.step = step;
	}

	@Override
	public ArrayList getElements() {
		return terms;
	}

	@Override
	public ArrayList getElements(AppPreferences settings, EvaluateConfig config) {
		NumberValue tokenStart = new NumberValue(lower);
		NumberValue tokenEnd = new NumberValue(upper);
		// The settings decide the decimal and grouping separators for the step here.
		String anwser = NumberFormatter.formatFixed(step, 2, settings);
		NumberValue tokenStep = new NumberValue(anwser);
		ArrayList arrayList = new ArrayList();
		arrayList.add(tokenStart);
		arrayList.add(SymbolFactory.createDegree());
		arrayList.add(tokenEnd);
		arrayList.add(SymbolFactory.createQuote());
		arrayList.add(tokenStep);
		arrayList.add(SymbolFactory.createDoubleQuote());
		return arrayList;
	}

	@Override
	public ArrayList getDisplayElements() {
		NumberValue tokenStart = new NumberValue(lower);
		NumberValue tokenEnd = new NumberValue(upper);
		// Without settings the step uses '.' as the decimal point and ',' for grouping, so a step
		// of 0.5 shows as 0.50 and 1234.5 as 1,234.50.
		String anwser = NumberFormatter.formatFixed(step, 2, null);
		NumberValue tokenStep = new NumberValue(anwser);

		ArrayList arrayList = new ArrayList();
		arrayList.add(tokenStart);
		arrayList.add(SymbolFactory.createDegree());
		arrayList.add(tokenEnd);
		arrayList.add(SymbolFactory.createQuote());
		arrayList.add(tokenStep);
		arrayList.add(SymbolFactory.createDoubleQuote());
		return arrayList;
	}
}
