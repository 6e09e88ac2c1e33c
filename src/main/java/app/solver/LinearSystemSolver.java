/*
 * Solves a linear system given as an augmented matrix of any row count, taking the last column as
 * the right-hand side. It splits the cells into A and a one-row b, writes A, the full augmented
 * matrix and b as matrix text, and compares their MatrixRank values. Unequal ranks give
 * QuarticResult(true, false), equal ranks below 4 give QuarticResult(false, true), and otherwise
 * LinearSolve's first four entries are compiled into the result.
 */
package app.solver;

import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.expr.parse.ExpressionUtil;
import app.solver.model.QuarticResult;
import app.token.base.Token;
import matrix.MatrixMemory;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class LinearSystemSolver {
    /**
     * Renders a cell grid as engine matrix text through MatrixMemory.
     */
    private String toMatrixString(Vector2[][] vector2s, EvaluateConfig config) {
        return MatrixMemory.fromArray(vector2s).toFormattedString(config);
    }

    public QuarticResult solveMatrixSystem(Matrix mMatrix, EvaluateConfig config) {
        Vector2[][] cells = mMatrix.getCells();
        int rows = cells.length;
        // Column count is read from row 0 only, so every row is taken to have the same width. A
        // 4x5 augmented matrix gives rows 4 and cols 4.
        int cols = cells[0].length - 1;
        Vector2[][] matrixA = new Vector2[rows][cols];
        //copy matrix a
        for (int i = 0; i < cells.length; i++) {
            // Each row's cells except the last are copied, forming the rows x cols coefficient
            // matrix A.
            System.arraycopy(cells[i], 0, matrixA[i], 0, cells[i].length - 1);
        }
        //copy matrix b
        int b = cols;
        // b is a single row of length rows, holding each row's last cell in order.
        Vector2[][] matrixB = new Vector2[1][rows];
        for (int i = 0; i < matrixB[0].length; i++) {
            matrixB[0][i] = cells[i][b];
        }
        String matrixAStr = toMatrixString(matrixA, config);
        String matrixA1Str = toMatrixString(cells, config);
        String matrixBStr = toMatrixString(matrixB, config);

        System.out.println("matrixAStr = " + matrixAStr);
        System.out.println("matrixA1Str = " + matrixA1Str);
        System.out.println("matrixBStr = " + matrixBStr);

        String rankOfA = "MatrixRank(" + matrixAStr + ")";
        String rankOfA1 = "MatrixRank(" + matrixA1Str + ")";
        MathEvaluator formulaParser = MathEvaluator.create();
        IExpr rank_of_a = formulaParser.parseAndEvaluate(rankOfA);
        IExpr rank_of_a1 = formulaParser.parseAndEvaluate(rankOfA1);

        System.out.println("rankA = " + rank_of_a);
        System.out.println("rankA1 = " + rank_of_a1);

        boolean equal = rank_of_a.equalTo(rank_of_a1).equals(F.True);
        // Consistency is judged as in the 3x3 solver: MatrixRank of A must equal MatrixRank of the
        // augmented matrix.
        if (equal) {
            // A rank below 4, the number of unknowns, is reported as infinitely many solutions;
            // only a rank of 4 goes on to LinearSolve.
            boolean infinite_solution = formulaParser.evaluate(rank_of_a.less(F.num(4.0))).isTrue();
            if (infinite_solution) {
                return new QuarticResult(false, true);
            } else {
                IExpr matrixAExpr = formulaParser.parseAndEvaluate(matrixAStr);
                IExpr matrixBExpr = formulaParser.parseAndEvaluate(matrixBStr);
                matrixAExpr = F.LinearSolve(matrixAExpr, matrixBExpr);
                matrixAExpr = formulaParser.evaluate(matrixAExpr);
                // Exactly four entries are read from the LinearSolve list, so this path assumes a
                // system of four unknowns.
                IAST solutions = (IAST) matrixAExpr;
                IExpr x1 = solutions.get(1);
                IExpr x2 = solutions.get(2);
                IExpr x3 = solutions.get(3);
                IExpr x4 = solutions.get(4);
                return new QuarticResult(Compiler.compile(ExpressionUtil.parse(x1.toString())),
                        Compiler.compile(ExpressionUtil.parse(x2.toString())),
                        Compiler.compile(ExpressionUtil.parse(x3.toString())),
                        Compiler.compile(ExpressionUtil.parse(x4.toString())));
            }
        } else {
            // Unequal ranks mean the system is inconsistent.
            return new QuarticResult(true, false);
        }
    }
}
