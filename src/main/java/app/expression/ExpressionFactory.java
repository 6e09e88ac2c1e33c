/*
 * Adds conversions of an expression to numeric and exact forms.
 */
package app.expression;

import app.settings.AppPreferences;

public interface ExpressionFactory extends ExpressionOps {

	Expression toNumeric(AppPreferences settings);

	Expression toExact(AppPreferences settings);
}
