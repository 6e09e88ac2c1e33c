/*
 * Solves a 3x3 linear system given as an augmented matrix whose fourth column is the right-hand
 * side. It writes the coefficient matrix A, the augmented matrix A1 and the vector b as engine
 * list text, compares MatrixRank of A and A1, and only with equal ranks of 3 calls LinearSolve.
 * Unequal ranks give CubicResult(true, false), equal ranks below 3 give CubicResult(false, true),
 * and a full-rank system gives the three compiled solutions.
 */
package app.solver;

import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.expr.parse.ExpressionUtil;
import app.solver.model.CubicResult;
import app.util.matrix.Matrix;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

class LinearSystem3Solver {
    /**
     * Cell (r, c) of mMatrix becomes element c+1 of row r+1 in the nested braces, e.g.
     * {{a00,a01,a02},{a10,a11,a12},{a20,a21,a22}}.
     */
    public CubicResult solve3x3System(Matrix mMatrix, EvaluateConfig config) {
        StringBuilder stringBuilderA = new StringBuilder();
        StringBuilder stringBuilderA1 = new StringBuilder();
        StringBuilder stringBuilderB = new StringBuilder();
        //regardless of the size of mMatrix, only its first 3 rows and 4 columns (a & b) are used
        //first we build matrix a
        stringBuilderA.append("{").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 2), config)).append("}").append(",").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 2), config)).append("}").append(",").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 2), config)).append("}").
                append("}");


        //second we build matrix a1
        stringBuilderA1.append("{").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 2), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(0, 3), config)).append("}").append(",").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 2), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(1, 3), config)).append("}").append(",").
                append("{").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 0), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 1), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 2), config)).append(",").
                append(ExpressionUtil.toTextWith(mMatrix.get(2, 3), config)).append("}").
                append("}");

        //third we build matrix b
        stringBuilderB.append("{").
                append(ExpressionUtil.toText(mMatrix.get(0, 3))).append(",").
                append(ExpressionUtil.toText(mMatrix.get(1, 3))).append(",").
                append(ExpressionUtil.toText(mMatrix.get(2, 3))).append("}");


        String rankOfA = "MatrixRank(" + stringBuilderA + ")";
        String rankOfA1 = "MatrixRank(" + stringBuilderA1 + ")";
        MathEvaluator formulaParser = MathEvaluator.create();
        IExpr rank_of_a = formulaParser.parseAndEvaluate(rankOfA);
        // Equal ranks of A and A1 mean the system is consistent. For rows [1,1,1|1], [1,1,1|2] and
        // [0,0,1|0], A has rank 2 but A1 rank 3, so the else branch reports no solution.
        boolean equal = rank_of_a.equalTo(formulaParser.parseAndEvaluate(rankOfA1)) == F.True;
        if (equal) {
            // A rank below 3, the number of unknowns, is reported as infinitely many solutions;
            // only a rank of 3 reaches LinearSolve.
            boolean infinite_solution = formulaParser.evaluate(rank_of_a.less(F.num(3.0))).isTrue();
            if (infinite_solution) {
                return new CubicResult(false, true);
            } else {
                String matrixA_String = stringBuilderA.toString();
                String matrixB_String = stringBuilderB.toString();
                IExpr matrixA = formulaParser.parseAndEvaluate(matrixA_String);
                IExpr matrixB = formulaParser.parseAndEvaluate(matrixB_String);
                // LinearSolve is built as an expression and evaluated in the next step; the result
                // is a list whose elements 1 to 3 are x1 to x3. For A the identity and b {1,2,3},
                // it gives {1,2,3}.
                matrixA = F.LinearSolve(matrixA, matrixB);
                matrixA = formulaParser.evaluate(matrixA);
                IAST solutions = (IAST) matrixA;
                IExpr x1 = solutions.get(1);
                IExpr x2 = solutions.get(2);
                IExpr x3 = solutions.get(3);
                // Each solution goes to text, then tokens, then a compiled expression, so it takes
                // the same form as user input.
                return new CubicResult(Compiler.compile(ExpressionUtil.parse(x1.toString())),
                        Compiler.compile(ExpressionUtil.parse(x2.toString())),
                        Compiler.compile(ExpressionUtil.parse(x3.toString())));
            }
        } else {
            return new CubicResult(true, false);
        }
    }
}
