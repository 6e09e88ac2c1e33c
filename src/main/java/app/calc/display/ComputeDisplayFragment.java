/*
 * Extends the base display with an output view for the result and keeps the last expression and
 * result as Vector2 values. showList and showHistory update those values as they draw.
 * onSaveInstanceState puts them in the bundle, and onStop writes them to a StateStore under keys
 * that subclasses replace. onStart reads them back when the history preference is off, redraws
 * both views and hands the expression to the presenter's model.
 */
package app.calc.display;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.common.debug.DebugLog;

import app.calculator.presenter.menu.CalculatorMenu;
import app.storage.StateStore;
import app.util.matrix.Vector2;

import java.util.List;

/**
 * display with an output view for the result
 */
public class ComputeDisplayFragment extends AbstractDisplayFragment {
    /**
     * The last expression list shown and the last result list, saved on stop and when instance
     * state is saved.
     */
    protected Vector2 expression = new Vector2();
    protected Vector2 result = new Vector2();
    /**
     * Storage keys. Subclass constructors replace them so each kind of display saves separately.
     */
    protected String expressionKey = "FILE_EXPRESSION_COMPUTE";
    protected String resultKey = "FILE_RESULT_COMPUTE";
    protected OutputView output;

    public static ComputeDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculator_compute, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        output = view.findViewById(R.id.output_view);

        // The output only shows results, so its cursor is switched off, and a tap goes to
        // ComputeClickListener.
        output.getCursor().setEnabled(false);
        output.setCursorEnable(false);
        output.setOnClickListener(new ComputeClickListener(this));

        // Applies the stored text size to both views now that output has been found.
        onPresenterReady();

        // getSerializable returns null when there is no KEY_EXPR entry, and then nothing extra is
        // drawn.
        Bundle bundle = getArguments();
        List exprList = (List) bundle.getSerializable("KEY_EXPR");
        if (exprList != null) {
            if (displayView != null) displayView.display(exprList);
        }
    }

    @Override
    public void showList(List list) {
        super.showList(list);
        // Kept so onStop and onSaveInstanceState can persist what is on screen.
        expression = new Vector2(list);
    }

    @Override
    public void setFlag(boolean b) {
        // GONE frees the output's layout space, unlike INVISIBLE.
        int visibility = b ? View.VISIBLE : View.GONE;
        output.setVisibility(visibility);
    }

    @Override
    public void appendText(String text) {

    }

    @Override
    public void showHistory(List list) {
        if (isAdded()) {
            if (output != null) {
                // An empty list fades the output to alpha 0 over 300 ms and clears it at the end.
                // A non-empty list fades it to 1 while ShowOutputAnimatorListener shows the list.
                // Any running fade is cancelled first.
                if (list.size() == 0) {
                    output.animate().cancel();
                    output.animate()
                            .alpha(0.0f)
                            .setDuration(300)
                            .setListener(new ClearOnAnimationEndListener(this))
                            .start();
                } else {
                    output.animate().cancel();
                    output.animate()
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(new ShowOutputAnimatorListener(this, list))
                            .start();
                }
            }
            // save last result
            result = new Vector2(list);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (DebugLog.DEBUG) DebugLog.log("ComputeDisplayFragment", "onSaveInstanceState() called with: outState = [" + outState + "]");
        // The bundle uses the same keys as the StateStore does in onStop.
        outState.putSerializable(expressionKey, expression);
        outState.putSerializable(resultKey, result);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (DebugLog.DEBUG) DebugLog.log("ComputeDisplayFragment", "onStop() called");
        // Persisting on stop lets onStart restore the last expression and result after a restart.
        StateStore outState = new StateStore(getContext());
        outState.save(expressionKey, expression);
        outState.save(resultKey, result);
        super.onStop();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Runs after super has read textSize, so the output gets the same size as the display.
        output.setTextSize(textSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!settings.isShowHistory()) {
            try {
                // Any exception while loading, drawing or updating the model is caught and
                // printed, leaving whatever had been drawn by then.
                StateStore state = new StateStore(getContext());
                expression = (Vector2) state.load(expressionKey, Vector2.class);
                result = (Vector2) state.load(resultKey, Vector2.class);
                output.display(result);
                displayView.display(expression);
                if (host != null) {
                    // The restored expression goes to the model and the menu indicators are
                    // refreshed; each step is skipped when there is no presenter or no menu.
                    host.getModel().loadHistory(expression);
                    CalculatorMenu menu = host.getModel().getMenu();
                    if (menu != null) {
                        menu.updateIndicators();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
