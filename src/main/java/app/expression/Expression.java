package app.expression;

import calc.evaluator.EvaluateConfig;
import app.settings.AppPreferences;

import java.io.Serializable;
import java.util.ArrayList;

public interface Expression extends ExpressionOps, Serializable, Cloneable {

	/**
	 * Get expression token to pass to math algorithm
	 *
	 * @return list token of expression
	 */
	ArrayList getElements();

	/**
	 * Get expression token for display
	 *
	 * @return list of token
	 */
	ArrayList getDisplayElements();

	/**
	 * Tokens built for the given display settings and evaluation config.
	 */
	ArrayList getElements(AppPreferences settings, EvaluateConfig config);

	boolean isAssignment();

	boolean isProgression();
}
