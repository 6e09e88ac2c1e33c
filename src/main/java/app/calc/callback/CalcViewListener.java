package app.calc.callback;

import app.calculator.presenter.menu.CalculatorMenu;

/**
 * Calculator view callbacks: keypad display and the evaluate, solve and set-value actions, plus
 * menu handling.
 */
public interface CalcViewListener extends ValueStateListener, CalculatorMenu {
    void showKeypad();

    void onEvaluate();

    void onSolve();

    void onSetValue();
}
