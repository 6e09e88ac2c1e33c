/*
 * Model side of the calculator screen: it keeps a presenter reference and a CalculatorMenu, and
 * rereads its state when the presenter calls updateFromSettings after rebuilding the formatter.
 */
package app.calculator.presenter;

import app.calculator.presenter.menu.CalculatorMenu;
import app.display.mode.item.KeyMode;

import java.util.ArrayList;

public interface ExpressionModel {
    void loadHistory(ArrayList empty);

    CalculatorMenu getMenu();

    void setStartIndex(int indexOf);

    void changeMode(KeyMode keyMode);

    void setPresenterRef(CalculatorPresenterContract ref);

    void setMenu(CalculatorMenu calculatorMenuFragment);

    void updateFromSettings();
}
