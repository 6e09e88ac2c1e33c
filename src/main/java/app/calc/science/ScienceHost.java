/*
 * Adds no members to the presenter contract; ScienceMenuFragment.getHost casts its host to this
 * type.
 */
package app.calc.science;

import app.calculator.presenter.CalculatorPresenterContract;

public interface ScienceHost extends CalculatorPresenterContract {


}
