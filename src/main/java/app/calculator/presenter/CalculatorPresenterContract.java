/*
 * Declares what the view, model and menu may ask of the presenter: opening dialogs and pickers,
 * switching display mode, starting evaluations that report through a CalcCallback, reporting
 * errors and returning a finished expression to the calling activity. It also exposes the
 * activity, model, preferences and view, so a collaborator holding only this contract can reach
 * them. CalculatorPresenter implements it.
 */
package app.calculator.presenter;

import android.support.v4.app.DialogFragment;

import app.calc.display.DisplayType;
import app.calc.task.CalcCallback;
import app.callback.ItemCallback;
import calc.evaluator.EvaluateConfig;
import app.expression.RootsResult;
import app.settings.AppPreferences;

import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

import java.util.List;

public interface CalculatorPresenterContract {


    void showFragment(DialogFragment shell);

    void showFragmentForResult(ItemCallback callback);

    EvaluateConfig getFormatter();

    void showMathJax(RootsResult computed);

    void openSettings();

    void changeDisplay(DisplayType angleMode, Object... args);

    ScienceCalculatorActivity getActivity();

    ExpressionModel getModel();

    AppPreferences getDisplayHelper();

    void showDecimalFormat(List overwrittenContent);

    void evaluate(List list, CalcCallback evalCallback);

    void evaluateWithFormatter(List list, CalcCallback fastCallback, EvaluateConfig localFormatter);

    void evaluateAsHistory(List overwrittenContent, CalcCallback callback);

    void setResultCallback(CalcCallback callback);

    CalculatorView getView();

    void handleException(Exception e);

    void finishWithExpression(String rawExpr);
}
