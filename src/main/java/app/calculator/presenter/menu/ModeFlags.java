/*
 * Package-private arrow-key handlers returning booleans; CalculatorMenu makes them public by
 * extending this.
 */
package app.calculator.presenter.menu;

interface ModeFlags {

    boolean onLeftKey();

    boolean onRightKey();

    boolean onUpKey();

    boolean onDownKey();
}
