/*
 * Turns results from the matheclipse evaluator into the app's Expression objects and tests IExpr
 * trees for complex values, fractions and simple structure. makeResultOrMatrix picks the form: an
 * exact fraction becomes FractionTerms, a matrix or vector becomes a ValueExpression over a token
 * matrix, and anything else becomes a SimpleResult. Non-fraction values are rebuilt as tokens by a
 * round trip: sanitize to text, parse, then compile. The tree tests recurse through IAST children
 * starting at index 0, so the head is examined too.
 */
package app.expression;

import java.util.List;

import org.matheclipse.core.expression.ASTRealMatrix;
import org.matheclipse.core.expression.ComplexNum;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.Num;
import org.matheclipse.core.expression.Symbol;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.parser.client.math.MathException;

import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.calc.fraction.FractionTerms;
import app.expr.parse.ExpressionUtil;
import keys.NumberValue;
import matrix.AbstractMatrix;
import matrix.MatrixMemory;
import app.token.base.Token;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;

public class ExprConverter {

    public static Expression makeMatrixResult(List raw, IAST result, EvaluateConfig config) {
        return new ValueExpression(toMatrix(result));
    }

    public static Expression makeExprResult(List raw, IExpr result, EvaluateConfig config) {
        Expression expr;
        // A Num keeps the caller's raw input and shows one NumberValue built from its double. A
        // ComplexNum is split into real and imaginary doubles for RangeExpression. Other results
        // are recompiled and used as both input and display.
        if (result instanceof Num) {
             List elements = Lists.listOf(new Token[]{new NumberValue(((Num) result).doubleValue())});
             expr = new SimpleResult(raw, elements);
        } else if (result instanceof ComplexNum) {
             double imag = ((ComplexNum) result).getImaginary();
             double real = ((ComplexNum) result).getReal();
             expr = new RangeExpression(raw, real, imag);
        } else {
             Vector2 rawTokens = Compiler.compile(ExpressionUtil.parse(MathEvaluator.sanitize(result)));
             expr = new SimpleResult(rawTokens);
        }
        return expr;
    }

    public static AbstractMatrix toMatrix(IAST result) {
        // isMatrix gives {rows, cols}, or null for a non-matrix, so callers must check first as
        // makeResultOrMatrix does.
        final int[] matrix = result.isMatrix();
        final Vector2[][] rawTokens = new Vector2[matrix[0]][matrix[1]];

        // Index 0 of an IAST is its head, so indexing starts at 1 and each cell is stored one
        // lower. A 2x3 matrix has size 3 and fills rows 0 and 1.
        for (int row = 1; row < result.size(); row ++) {
            IAST row2 = (IAST) result.get(row);
            for (int col = 1; col < row2.size(); col ++) {
                 final String exprStr = MathEvaluator.sanitize(row2.get(col));
                 Vector2 cell = Compiler.compile(ExpressionUtil.parse(exprStr));
                 rawTokens[row - 1][col - 1] = new Vector2(cell);
            }
        }
        return MatrixMemory.fromArray(rawTokens);
    }

    /**
     * Returns true if the IExpr tree contains a complex number, a complex numeric value
     * or complex infinity. Real matrices are not searched.
     *
     * @return <code>true</code> if the IExpr tree contains an imaginary number
     */
    public static Boolean containsComplex(IExpr expr) {
        if (expr.isComplex() || expr.isComplexNumeric() || expr.isComplexInfinity()) {
            return true;
        }
        if (expr instanceof ASTRealMatrix) {
             return false;
        }
        if (expr instanceof IAST) {
            final IAST list = (IAST) expr;
            for (int i = 0; i < list.size(); i++) {
                if (containsComplex(list.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void checkComplex(IExpr result, EvaluateConfig config) {
        // The && short-circuits, so config is read only when a complex value is present.
        if (containsComplex(result) && !config.isComplexMode()) {
            throw new MathException("Complex number");
        }
    }

    public static boolean isSingleNumber(List tokens) {
        // True only for a non-null list holding exactly one NumberValue; an empty or two-token
        // list gives false.
        return tokens != null && tokens.size() == 1 && tokens.get(0) instanceof NumberValue;
    }

    private static boolean isBasicSymbol(Symbol s) {
        // List is matched by name, ignoring case, while the other symbols are matched with equals.
        return s.equals(F.Sqrt) || s.equals(F.Times) || s.equals(F.Plus) || s.equals(F.Negative) || s.equals(F.DivideBy) || s.equals(F.Power) || s.equals(F.Pi)|| s.equals(F.E) || s.equals(F.I) || s.equals(F.DirectedInfinity) || s.equals(F.Infinity) || s.getSymbolName().equalsIgnoreCase("List");
    }

    public static Expression makeVectorResult(List raw, IAST result, EvaluateConfig config) {
        return new ValueExpression(toVector(result));
    }

    public static Expression makeResultOrMatrix(List raw, IExpr result, EvaluateConfig config) {
        Expression expr;
        // Exact fractions are tested first, so a fraction never reaches the matrix or vector
        // paths.
        if (isFraction(result)) {
            expr = new FractionTerms(((IFraction) result).toBigFraction());
        } else {
            // A matrix is tested before a vector; isVector must be positive for the vector path.
            if (result.isMatrix() != null) {
                expr =  makeMatrixResult(raw, (IAST) result, config);
            } else if (result.isVector() > 0) {
                expr = makeVectorResult(raw, (IAST) result, config);
            } else {
                final String exprStr = MathEvaluator.sanitize(result);
                Vector2 rawTokens = Compiler.compile(ExpressionUtil.parse(exprStr));
                expr = new SimpleResult(rawTokens);
            }
        }
        return expr;
    }

    public static AbstractMatrix toVector(IAST result) {
        // Builds a single-row matrix. Elements sit at indices 1 to cols because index 0 is the
        // head, so a three-element vector fills cells 0 to 2.
        final int cols = result.isVector();
        final Vector2[][] rawTokens = new Vector2[1][cols];
        for (int i = 1; i <= cols; i ++) {
            final String exprStr = MathEvaluator.sanitize(result.get(i));
            Vector2 vector = Compiler.compile(ExpressionUtil.parse(exprStr));
            rawTokens[0][i - 1] = new Vector2(vector);
        }
        return MatrixMemory.fromArray(rawTokens);
    }

    public static boolean containsFraction(IExpr term) {
        boolean result = false;
        // A fraction at this node ends the test. Otherwise an IAST stops at the first child
        // containing one, a complex number checks its real part and then its imaginary part, and
        // other atoms give false.
        if (term.isFraction()) {
            result = true;
        } else {
            if (term instanceof IAST) {
                final IAST items = (IAST) term;
                for (int i = 0; i < items.size(); i ++) {
                    if (containsFraction(items.get(i))) {
                        return true;
                    }
                }
            } else if (term instanceof IComplex) {
                if (containsFraction(((IComplex) term).getRealPart())) {
                    result = true;
                } else {
                    if (containsFraction(((IComplex) term).getImaginaryPart())) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public static Boolean isSimple(IExpr term) {
        boolean isSimple = true;
        // A Symbol is simple only if isBasicSymbol accepts it, a real matrix never is, and any
        // other atom is simple. In an IAST, one non-simple child, the head included, makes the
        // whole tree non-simple.
        if (term instanceof Symbol) {
             isSimple = (isBasicSymbol((Symbol) term));
        } else if (term instanceof ASTRealMatrix) {
            isSimple = false;
        } else {
            if (term instanceof IAST) {
                // Every child of the expression has to be simple as well
                final IAST items = (IAST) term;
                for (int i = 0; i < items.size(); i ++) {
                    if (!isSimple(items.get(i))) {
                        isSimple = false;
                        break;
                    }
                }
            }
        }
        return isSimple;
    }

    public static boolean isFraction(IExpr result) {
        return result.isFraction();
    }
}
