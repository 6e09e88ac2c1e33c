/*
 * Two flag queries, a general one and a history one, inherited by CalculatorMenu.
 */
package app.calculator.presenter.menu;

public interface MenuFlags {
    
    boolean isFlagSet();
    
    boolean isHistoryFlagSet();
}
