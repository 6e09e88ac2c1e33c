/*
 * Solves a two-equation, two-unknown linear system held as a 2x3 augmented matrix, using the
 * matheclipse engine through MathEvaluator. The 2x2 coefficient block and the full 2x3 block are
 * written out as nested-list text, and MatrixRank is evaluated for each on one evaluator. Unequal
 * ranks return a no-solution result, and a shared rank below 2 returns an infinite-solutions
 * result. Otherwise LinearSolve runs on the coefficient matrix and the right-hand column, and each
 * solution component is converted back into the app's Vector2 form.
 */
package app.solver;

import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.solver.model.LinearResult;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;

class MatrixSolver {

    public LinearResult solve(Matrix m, EvaluateConfig config) {
        StringBuilder matrixA = new StringBuilder();
        StringBuilder matrixB = new StringBuilder();
        StringBuilder listB = new StringBuilder();
//        {{m11, m12},{m21, m22}}
        matrixA.append("{").append("{").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(0, 0), config)).append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(0, 1), config)).append("}")
                .append(",{").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(1, 0), config)).append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(1, 1), config)).append("}")
                .append("}");


//        {{m11, m12, m13},{m21, m22, m23}}
        matrixB.append("{").append("{").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(0, 0), config)).append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(0, 1), config))
                .append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(0, 2), config)).append("}")
                .append(",{").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(1, 0), config)).append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(1, 1), config))
                .append(",").append(app.expr.parse.ExpressionUtil.toTextWith(m.get(1, 2), config)).append("}")
                .append("}");

        // The right-hand column is column 2 of each row, written as a flat list, because
        // LinearSolve takes the constants as a vector apart from the coefficient matrix.
        listB.append("{").append(app.expr.parse.ExpressionUtil.toText((List) m.get(0, 2))).append(",").append(app.expr.parse.ExpressionUtil.toText((List) m.get(1, 2))).append("}");

        String rankA = String.format("MatrixRank(%s)", matrixA);
        String rankB = String.format("MatrixRank(%s)", matrixB);
        MathEvaluator evaluator = MathEvaluator.create();
        IExpr ra = evaluator.parseAndEvaluate(rankA);
        IExpr rb = evaluator.parseAndEvaluate(rankB);
        // A rank test: if the augmented matrix has a higher rank than the coefficient matrix, the
        // system is inconsistent. For example, rows {1,1,2} and {1,1,3} give rank 1 against rank
        // 2.
        if (!ra.equalTo(rb).isTrue()) {
            // No solution
            return new LinearResult(true, false);
        }

        // The ranks are equal at this point. A rank below 2 leaves a free variable; for example,
        // rows {1,1,2} and {2,2,4} give rank 1 for both.
        if (evaluator.getEvaluator().eval(ra.less(F.num(2.0))).isTrue()) {
            // Infinitely many solutions
            return new LinearResult(false, true);
        }
        IExpr a = evaluator.parseAndEvaluate(matrixA.toString());
        IExpr b = evaluator.parseAndEvaluate(listB.toString());
        // With rank 2, LinearSolve yields a two-element list {x, y}. Index 0 of an IAST is its
        // head, so the components are at indices 1 and 2.
        final IAST linearSolve = (IAST) evaluator.evaluate(F.LinearSolve(a, b));
        IExpr x = linearSolve.get(1);
        IExpr y = linearSolve.get(2);

        // Each component is printed to text and parsed again by the app's own parser, so the
        // result is returned as a Vector2 and not as an IExpr.
        Vector2 v1 = app.compile.Compiler.compile(app.expr.parse.ExpressionUtil.parse(x.toString()));
        Vector2 v2 = app.compile.Compiler.compile(app.expr.parse.ExpressionUtil.parse(y.toString()));
        return new LinearResult(v1, v2);
    }
}
