/*
 * Provides the numeric fallbacks for MathEvaluator. Values that do not reduce to exact output are
 * evaluated with the engine in numeric mode and turned into result expressions through
 * ExprConverter. calculateNumeric starts from an already evaluated expression and falls back to
 * calculateSimple, which re-parses the original text with Integrate swapped for NIntegrate. Both
 * rely on evaluateNumeric, which works on the MathEvaluator's own engine.
 */
package calc.evaluator;

import app.compile.Compiler;
import app.expression.ExprConverter;
import app.expression.Expression;
import app.expression.SimpleResult;
import app.expr.parse.ExpressionUtil;
import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.AbstractAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Calculate numeric value
 */
public class NumericEvaluator {

    /**
     * Evaluates {@code exprStr} numerically, with Integrate replaced by NIntegrate
     */
    public static Expression calculateSimple(List prefixExpr, String exprStr,
                                             EvaluateConfig config, MathEvaluator evaluator) {
        if (DebugLog.ENABLED) {
            DebugLog.d("NumericEvaluator", "calculateSimple() called with: " +
                    "input = [" + prefixExpr + "], exprStr = [" + exprStr);
        }
        Expression result;
        //auto convert to numeric to evaluate
        exprStr = exprStr.replace("Integrate", "NIntegrate");
        IExpr expr = evaluator.getEvaluator().getEvalEngine().parse(exprStr);
        IExpr numericResult = evaluateNumeric(evaluator, expr);
        // Only a number or an infinity is accepted here; a matrix, a vector or anything else ends
        // in UnsupportedOperationException.
        if (numericResult.isNumber()) {
            result = ExprConverter.makeExprResult(prefixExpr, numericResult, config);
        } else if (numericResult.isDirectedInfinity() || numericResult.isInfinity()) {
            ArrayList list = ExpressionUtil.parse(MathEvaluator.sanitize(numericResult));
            ArrayList textList = Compiler.compile(list);
            result = new SimpleResult(prefixExpr, textList);
        } else {
            throw new UnsupportedOperationException(numericResult.toString());
        }
        return result;
    }

    /**
     * Evaluates {@code expr} numerically and builds the result expression
     */
    public static Expression calculateNumeric(List prefixExpr, String exprStr,
                                              MathEvaluator evaluator, IExpr expr,
                                              EvaluateConfig config) {
        // The expression passed in has already been evaluated by the caller; this step only forces
        // it numeric on the same engine.
        IExpr numericResult = evaluateNumeric(evaluator, expr);
        ExprConverter.checkComplex(numericResult, config);
        Expression result;
        // Checked in order: number, infinity, matrix, vector. Anything left goes to
        // calculateSimple with the original text, which may still throw.
        if (numericResult.isNumber()) {
            result = ExprConverter.makeExprResult(prefixExpr, numericResult, config);
        } else if (numericResult.isDirectedInfinity() || numericResult.isInfinity()) {
            ArrayList list = ExpressionUtil.parse(MathEvaluator.sanitize(numericResult));
            ArrayList textList = Compiler.compile(list);
            result = new SimpleResult(prefixExpr, textList);
        } else if (numericResult.isMatrix() != null) {
            result = ExprConverter.makeMatrixResult(prefixExpr, (AbstractAST) numericResult, config);
        } else if (numericResult.isVector() > 0) {
            result = ExprConverter.makeVectorResult(prefixExpr, (AbstractAST) numericResult, config);
        } else {
            result = NumericEvaluator.calculateSimple(prefixExpr, exprStr, config, evaluator);
        }
        return result;
    }

    public static IExpr evaluateNumeric(MathEvaluator evaluator, IExpr expr) {
        EvalEngine engine = evaluator.getEvaluator().getEvalEngine();
        // The numeric flag is set on the engine of the given MathEvaluator, and
        // evalWithoutNumericReset is used so that this evaluation runs under it.
        engine.setNumericMode(true);
        IExpr numericResult = engine.evalWithoutNumericReset(expr);
        if (DebugLog.ENABLED) {
            DebugLog.d("NumericEvaluator", "evaluateNumeric() returned: " + numericResult);
        }
        return numericResult;
    }
}
