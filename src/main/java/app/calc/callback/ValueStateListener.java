package app.calc.callback;

import app.calculator.presenter.menu.MenuFlags;

/**
 * Combines the menu flags with the popup's ▶r∠θ and ▶a+bi items of CMPLX mode.
 */
public interface ValueStateListener extends MenuFlags {
    boolean toPolarForm();

    boolean toRectangularForm();
}
