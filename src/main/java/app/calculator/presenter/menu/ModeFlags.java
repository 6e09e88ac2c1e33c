package app.calculator.presenter.menu;

/**
 * Package-private, so it is visible only through CalculatorMenu.
 */
interface ModeFlags {

    boolean isModeOne();

    boolean isModeTwo();

    boolean isModeThree();

    boolean isModeFour();
}
