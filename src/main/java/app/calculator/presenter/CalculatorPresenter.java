/*
 * Runs the calculator screen: it holds the activity, view, model and preferences, registers itself
 * with the view and model when built, and turns evaluation requests into background tasks.
 * evaluate and evaluateWithFormatter clear the display and start a DelayedCalcTask, while
 * evaluateAsHistory starts a SolveTask; each first cancels the previous task through dismissEval,
 * so evalTask holds only the latest one. Errors passed to handleException become localized
 * messages shown in the view's history list. The formatter field is rebuilt from the activity's
 * settings on each evaluate call, each getFormatter call and resetFormatter.
 */
package app.calculator.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import app.calc.display.DisplayType;
import app.calc.error.WrappedError;
import calc.evaluator.EvaluateConfig;
import app.calc.task.CalcCallback;
import app.calc.task.CalcTask;
import app.calc.task.DelayedCalcTask;
import app.calc.task.SolveTask;
import app.callback.ItemCallback;
import app.callback.ItemCallbacks;
import app.expression.ExprConverter;
import app.expression.RootsResult;
import app.factory.PickerFactory;
import app.fragment.ListDialogFragment;
import app.result.ResultListFragment;
import app.settings.AppPreferences;
import keys.NumberValue;
import app.token.base.TextElement;
import app.token.base.Token;
import parser.error.ParseError;
import parser.error.ParserException;
import parser.error.UnbalancedBracketException;
import parser.error.UnexpectedTokenException;
import parser.error.WrappedSyntaxException;
import app.util.matrix.Lists;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;
import com.soltavik.calc.casio.settings.SettingsActivity;
import com.soltavik.common.debug.DLog;

import java.util.List;

public class CalculatorPresenter implements CalculatorPresenterContract {
    /**
     * Screen the presenter pushes tokens, messages and display clears to; it is given this
     * presenter in the constructor.
     */
    @NonNull

    protected CalculatorView view;
    @NonNull
    protected ScienceCalculatorActivity activity;
    /**
     * Preferences wrapper built from the activity in the constructor and handed out unchanged by
     * getDisplayHelper.
     */
    @NonNull
    protected AppPreferences displayHelper;
    /**
     * Latest configuration read from settings; createFormatter and resetFormatter overwrite it, so
     * code reading the field sees the most recent rebuild.
     */
    @NonNull
    @SuppressWarnings("WeakerAccess")
    public EvaluateConfig formatter;
    @NonNull
    private ExpressionModel model;
    /**
     * Kept only so the next evaluation can cancel it before replacing it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private CalcTask evalTask;
    /**
     * Package-private so ListResultCallback can read it; null until setResultCallback stores one,
     * and picked items are dropped while it is null.
     */
    CalcCallback evalCallback;


    /**
     * Preferences and formatter are built before view.setPresenter and model.setPresenterRef, so
     * if either calls back into the presenter while registering, those fields are already set.
     */
    public CalculatorPresenter(@NonNull ScienceCalculatorActivity activity,
                               @NonNull CalculatorView view,
                               @NonNull ExpressionModel model) {
        this.activity = activity;
        this.view = view;
        this.model = model;
        this.displayHelper = AppPreferences.create(activity);
        createFormatter();

        view.setPresenter(this);
        model.setPresenterRef(this);
    }

    /**
     * Cancels any previous task: its cancel() aborts the running work, and its result is dropped.
     * It runs before each new task is assigned so the previous task gets this call once.
     */
    private void dismissEval() {
        if (evalTask != null) {
            evalTask.cancel();
        }
    }

    @NonNull
    @Override
    public EvaluateConfig getFormatter() {
        // Rereads settings on every call instead of returning the cached field, so a changed
        // preference applies from the next call on.
        return createFormatter();
    }

    @Override
    public void showFragment(@NonNull DialogFragment shell) {
        // The dialog's class name serves as its fragment tag.
        shell.show(activity.getSupportFragmentManager(), shell.getClass().getName());
    }

    @Override
    public void showFragmentForResult(@NonNull ItemCallback callback) {
        // The factory's result is cast, so it must be a DialogFragment or this throws
        // ClassCastException.
        showFragment((DialogFragment) PickerFactory.create(callback));
    }

    @Override
    public void showMathJax(@NonNull RootsResult result) {
        ResultListFragment.newInstance(result)
                .show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public void setResultCallback(@NonNull CalcCallback fragment) {
        // The callback is stored before the picker opens; each item chosen there is sent by
        // ListResultCallback to its onPartial as a one-element list. A later call replaces it.
        this.evalCallback = fragment;

        showFragmentForResult(ItemCallbacks.of(new ListResultCallback(this)));
    }

    @Override
    public void changeDisplay(@NonNull DisplayType type, @NonNull Object... args) {
        activity.changeDisplay(type, true, args);
    }

    @Override

    public void handleException(Exception e) {
        if (DLog.DEBUG && e != null) {
            DLog.e("CalculatorPresenter", "handleExceptions: ", e);
        }
        String msg;
        // The first matching type decides the message, so if one of these types extends a later
        // one, reordering the checks changes which message appears.
        if (e instanceof WrappedError) {
            msg = activity.getString(R.string.invalid_expression);
        } else if (e instanceof WrappedSyntaxException) {
            msg = activity.getString(R.string.syntax_error);
        } else if (e instanceof UnexpectedTokenException) {
            msg = activity.getString(R.string.bad_token);
        }else if (e instanceof UnbalancedBracketException) {
            msg = activity.getString(R.string.unclosed_bracket);
        }else if (e instanceof ParserException) {
            msg = activity.getString(R.string.incomplete_exp);
        } else if (e instanceof ParseError) {
            msg = activity.getString(R.string.syntax_error);
        } else if (e != null && e.getMessage() != null && !e.getMessage().equals("")) {
            msg = activity.getString(R.string.error_message) + e.getMessage();
        } else {
            msg = activity.getString(R.string.error);
        }

        // A parse error that carries its offending token shows that token on the display before
        // the message goes to the history.
        if (e instanceof ParseError) {
            Token token = ((ParseError) e).getToken();
            if (token != null) {
                view.showItems(token);
            }
        }
        view.showHistory(Lists.listOf((Token) new TextElement(msg)));
    }

    @Override
    public void finishWithExpression(String rawExpr) {
        // Returns the raw expression to whoever started this activity, under EXTRA_RETURN_RESULT
        // with RESULT_OK, then closes the activity.
        Log.d("CalculatorPresenter", "onFinishWithExpr() called with: expression = [" + rawExpr + "]");
        Intent resultIntent = new Intent();
        resultIntent.putExtra(Intent.EXTRA_RETURN_RESULT, rawExpr);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    @Override
    public void showDecimalFormat(List overwrittenContent) {
        NumberValue defValue = new NumberValue(1231.123123123123);
        // When the content is a single number, that number is previewed in the format dialog;
        // otherwise the fixed sample value is used. The cast relies on isSingleNumber meaning
        // element 0 is a NumberValue.
        NumberValue numberValue = ExprConverter.isSingleNumber(overwrittenContent) ? (NumberValue) overwrittenContent.get(0) : defValue;
        ListDialogFragment f = ListDialogFragment.newInstance(numberValue);
        f.show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    @Override
    public void evaluate(List list, CalcCallback evalCallback) {
        evaluateWithFormatter(list, evalCallback, createFormatter());
    }

    @Override
    public void evaluateWithFormatter(List list, CalcCallback fastCallback, EvaluateConfig formatter) {
        // Clears the display, cancels the pending task, then starts a DelayedCalcTask with the
        // given formatter; evaluate reaches here with one freshly built from settings.
        view.clearDisplay();
        dismissEval();
        evalTask = new DelayedCalcTask(this, formatter, fastCallback);
        evalTask.execute(list);
    }

    @NonNull
    @Override
    public CalculatorView getView() {
        return view;
    }

    @Override
    public void evaluateAsHistory(List expr, CalcCallback callback) {
        // Unlike evaluateWithFormatter, this leaves the display as it is while the SolveTask runs.
        dismissEval();
        evalTask = new SolveTask(this, createFormatter(), callback);
        evalTask.execute(expr);
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // The settings result comes back to the activity under request code 1001.
        activity.startActivityForResult(intent, 1001);
    }

    @NonNull
    @Override
    public ScienceCalculatorActivity getActivity() {
        return activity;
    }

    @NonNull
    @Override
    public ExpressionModel getModel() {
        return model;
    }

    @NonNull
    @Override
    public AppPreferences getDisplayHelper() {
        return displayHelper;
    }


    /**
     * creates a {@link EvaluateConfig} from the activity and keeps it as the current formatter
     */
    @NonNull
    protected EvaluateConfig createFormatter() {
        formatter = EvaluateConfig.fromContext(activity);
        return formatter;
    }

    /**
     * Rebuilds the formatter, then tells the view it is ready and the model to read the settings
     * again, in that order.
     */
    public void resetFormatter() {
        formatter = EvaluateConfig.fromContext(activity);
        view.onPresenterReady();
        model.updateFromSettings();
    }
}
