/*
 * Solve operations a presenter offers beyond the calculator contract; SolvePresenter's versions
 * read the view's grid and report through the given SolveCallback.
 */
package solve;

import app.calculator.presenter.CalculatorPresenterContract;

public interface SolveActions extends CalculatorPresenterContract {

    void solveQuadratic(SolveCallback solveCallback);

    void doSolveInEquationQuadratic(boolean greaterZero, boolean equalZero, SolveCallback solveCallback);

    void solveCubic(SolveCallback callback);

    void solveTwoVariables(SolveCallback solveCallback);

    void solveThreeVariables(SolveCallback solveCallback);

    void solveFourVariables(SolveCallback callback);

}
