package app.expression;

import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.calc.fraction.ExprPair;
import app.settings.AppPreferences;

import java.util.ArrayList;

/**
 * Defaults: display tokens for settings-based output, and identity for normalize and simplify.
 */
public abstract class BaseExpression implements Expression {

	@Override
	public ArrayList getElements(AppPreferences settings, EvaluateConfig config) {
		return getDisplayElements();
	}

	/**
	 * Evaluate expression with given setting
	 *
	 * @return - evaluated expression, or null on failure
	 */
	@Override
	public Expression evaluate(AppPreferences settings, EvaluateConfig config) {
		Expression result = null;
		// Works on a copy, so the caller's config keeps its complex and eval modes.
		EvaluateConfig config2 = EvaluateConfig.copyOf(config);
		// Always evaluates with complex mode off and DMS eval mode.
		config2.setComplexMode(false).setEvalMode(EvalMode.DMS);
		try {
			result = MathEvaluator.evaluateWithSpecialOutput(getElements(), config2);
		} catch (Exception e) {
			// Failure is printed and null is returned rather than thrown.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Expression normalize(AppPreferences displaySettings) {
		return this;
	}

	/**
	 * Return this expression is a assignment expression or not
	 */
	@Override
	public boolean isAssignment() {
		// True only for ExprPair subclasses, not for AssignmentExpression.
		return this instanceof ExprPair;
	}

	/**
	 * Simplify current expression
	 *
	 * @return simplified expression
	 */
	@Override
	public Expression simplify(AppPreferences displaySettings) {
		return this;
	}

	@Override
	public boolean isProgression() {
		return this instanceof ProgressionExpression;
	}

	/**
	 * Get simplified expression
	 *
	 * @param settings - user setting
	 * @return null, no simplified form by default
	 */
	public Expression getSimplified(AppPreferences settings) {
		return null;
	}
}
