/*
 * Adds nothing to SciencePresenter. It only passes the activity, view and model to the parent
 * constructor.
 */
package app.science;

import app.calc.science.ScienceView;
import app.calc.science.SciencePresenter;
import app.calculator.presenter.ExpressionModel;

import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

public class ScienceCalculatorPage extends SciencePresenter {
    public ScienceCalculatorPage(ScienceCalculatorActivity context,
                                 ScienceView view, ExpressionModel model) {
        super(context, view, model);
    }

}
