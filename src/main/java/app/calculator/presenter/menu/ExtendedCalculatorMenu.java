/*
 * Adds full-screen control (enter, exit, finish, reset) to CalculatorMenu, plus access to the
 * science host and a ScienceView cursor.
 */
package app.calculator.presenter.menu;

import app.calc.science.ScienceHost;
import app.calc.science.ScienceView;

/**
 * Extended for calculator menu
 */
public interface ExtendedCalculatorMenu extends CalculatorMenu {


    void onExitFull();

    void onEnterFull();

    void finishFull();

    void resetFull();

    ScienceHost getHost();

    ScienceView getCursor();
}
