/*
 * Operations that derive a new expression using display preferences and, for evaluation, evaluator
 * settings.
 */
package app.expression;

import calc.evaluator.EvaluateConfig;
import app.settings.AppPreferences;

public interface ExpressionOps {
	Expression evaluate(AppPreferences displaySettings, EvaluateConfig settings);

	Expression normalize(AppPreferences displaySettings);

	Expression simplify(AppPreferences displaySettings);
}
