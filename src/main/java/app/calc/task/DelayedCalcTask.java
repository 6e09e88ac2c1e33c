package app.calc.task;

import android.os.Handler;

import calc.evaluator.EvaluateConfig;
import app.calculator.presenter.CalculatorPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculation task that can also be executed after a delay
 */
public class DelayedCalcTask extends CalcTask {
    private final Handler handler = new Handler();
    private AsyncCalcTask task;

    public DelayedCalcTask(CalculatorPresenter engine, EvaluateConfig settings, CalcCallback callback) {
        super(engine, settings, callback);
    }

    /**
     * Runs execute on the handler's thread after time milliseconds.
     */
    public void postResultDelayed(ArrayList tokens, int time) {
        handler.postDelayed(new DelayedCallback(this, tokens), time);
    }

    @Override
    public void execute(List tokens) {
        executeWith(tokens, settings);
    }

    /**
     * A new task is created even when cancelled is true, so getTask() can return one that never ran.
     */
    public void executeWith(List tokens, EvaluateConfig settings) {
        // An earlier task is cancelled as it is replaced, so cancel() aborts all work.
        if (task != null) task.abort();
        task = new AsyncCalcTask(settings, callback);
        if (!cancelled)
            task.execute(new List[]{tokens});
    }

    @Override
    protected Cancellable getTask() {
        return task;
    }
}
