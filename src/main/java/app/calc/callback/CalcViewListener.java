package app.calc.callback;

import app.calculator.presenter.menu.CalculatorMenu;

/**
 * The complex functions of CMPLX mode's popup menu (Conjg, arg, Re, Im), plus
 * menu handling.
 */
public interface CalcViewListener extends ValueStateListener, CalculatorMenu {
    void insertConjugate();

    void insertArg();

    void insertRe();

    void insertIm();
}
