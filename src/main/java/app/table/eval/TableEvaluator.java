/*
 * Builds a value table for two functions of X. The five input token lists are validated and turned
 * into text, a range with more than ten steps is rejected, and then three Table expressions are
 * evaluated: f over X, g over X, and X itself. Each entry is sanitized and evaluated with the
 * caller's config into one of three parallel lists.
 */
package app.table.eval;

import app.calc.error.CalcRunner;
import app.expr.parse.ExpressionUtil;
import app.table.eval.error.TooSteepException;
import app.table.model.TableInput;
import app.table.model.TableResult;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;

import java.util.ArrayList;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;

public class TableEvaluator {


	public static TableResult evaluateTable(TableInput tableInput,
											EvaluateConfig evaluateConfig) {
		CalcRunner.validate(tableInput.getFx());
		CalcRunner.validate(tableInput.getGx());
		CalcRunner.validate(tableInput.getStart());
		CalcRunner.validate(tableInput.getEnd());
		CalcRunner.validate(tableInput.getStep());

		// Text is produced with a duplicate config that has setVariablesToKeep(138), and it is
		// used for all five lists; the entries of the table are evaluated later with the caller's
		// config.
		EvaluateConfig textConfig = evaluateConfig.duplicate().setVariablesToKeep(
				new int[]{138});

		String start = ExpressionUtil.toTextWith(tableInput.getStart(), textConfig);
		String end = ExpressionUtil.toTextWith(tableInput.getEnd(), textConfig);
		String step = ExpressionUtil.toTextWith(tableInput.getStep(), textConfig);

		String fx = ExpressionUtil.toTextWith(tableInput.getFx(), textConfig);
		String gx = ExpressionUtil.toTextWith(tableInput.getGx(), textConfig);

		// This counts the steps. With start 0, end 11 and step 1 the value is 11, which is more
		// than 10, so the range is rejected; end 10 gives 10, which is allowed and yields rows for
		// X = 0 through 10.
		String format = String
				.format("(((%s)-(%s))/(%s))>10",
						new Object[]{end, start, step});
		MathEvaluator evaluator = MathEvaluator.create();
		if (evaluator.parseAndEvaluate(format) == F.True) {
			throw new TooSteepException();
		}

		format = String.format("Table((%s), {X,(%s),(%s),(%s)})",
				new Object[]{fx, start, end, step});
		String format2 = String.format("Table((%s), {X,(%s),(%s),(%s)})",
				new Object[]{gx, start, end, step});
		String format3 = String.format("Table(X, {X,(%s),(%s),(%s)})",
				new Object[]{start, end, step});
		IAST fxTable = (IAST) evaluator.parseAndEvaluate(format);
		IAST gxTable = (IAST) evaluator.parseAndEvaluate(format2);
		IAST xTable = (IAST) evaluator.parseAndEvaluate(format3);
		ArrayList fxValues = new ArrayList();
		ArrayList gxValues = new ArrayList();
		ArrayList xValues = new ArrayList();
		// Index 0 of an IAST holds its head, so the elements start at 1; the loop stops at the
		// shorter of the f and g tables.
		for (int i = 1;
				i < fxTable.size() && i < gxTable.size(); i++) {
			fxValues.add(MathEvaluator.evaluateInput(
					MathEvaluator.sanitize(fxTable.get(i)), evaluateConfig, evaluator));
			gxValues.add(MathEvaluator.evaluateInput(
					MathEvaluator.sanitize(gxTable.get(i)),
					evaluateConfig,
					evaluator));
			xValues.add(MathEvaluator.evaluateInput(
					MathEvaluator.sanitize(xTable.get(i)),
					evaluateConfig,
					evaluator));
		}
		return new TableResult(xValues, fxValues, gxValues);
	}
}
