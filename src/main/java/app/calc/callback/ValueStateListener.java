package app.calc.callback;

import app.calculator.presenter.menu.MenuFlags;

/**
 * Combines the menu flags with the running and visibility queries used by calculator views.
 */
public interface ValueStateListener extends MenuFlags {
    boolean isRunning2();

    boolean isVisible();
}
