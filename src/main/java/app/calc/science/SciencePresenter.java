/*
 * A science-screen presenter that adds no behaviour of its own: it passes the activity, a
 * ScienceView and the expression model straight to CalculatorPresenter and takes on the
 * ScienceHost type.
 */
package app.calc.science;

import app.calculator.presenter.CalculatorPresenter;
import app.calculator.presenter.ExpressionModel;

import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

public class SciencePresenter extends CalculatorPresenter implements ScienceHost {
    public SciencePresenter(ScienceCalculatorActivity activity, ScienceView call, ExpressionModel expressionModel) {

        super(activity, call, expressionModel);

    }

}
