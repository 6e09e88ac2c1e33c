/*
 * The base for calculation tasks. It holds the callback, presenter, settings and cancelled flag
 * for its subclasses, and stops their current background task through the Cancellable they return.
 */
package app.calc.task;

import calc.evaluator.EvaluateConfig;
import app.calculator.presenter.CalculatorPresenter;

import java.util.List;

public abstract class CalcTask {
    protected CalcCallback callback;
    protected boolean cancelled = false;
    protected CalculatorPresenter engine;
    protected EvaluateConfig settings;

    public CalcTask(CalculatorPresenter presenter, EvaluateConfig settings, CalcCallback callback) {
        this.engine = presenter;
        this.settings = settings;
        this.callback = callback;
    }

    /**
     * Both shown subclasses return their latest task, which is null before the first execute;
     * cancel() then only sets the flag.
     */
    protected abstract Cancellable getTask();

    /**
     * Marks the task cancelled and aborts any running task; once cancelled, DelayedCalcTask no longer
     * launches new work.
     */
    public void cancel() {
        cancelled = true;
        if (getTask() != null) {
            try {
                if (false) {
                    throw new CalcException();
                }
                getTask().abort();
            } catch (CalcException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void execute(List tokens);
}
