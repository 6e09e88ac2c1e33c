/*
 * On a background thread, waits half a second and then evaluates the fixed expression 1 + E^(Pi*I)
 * in a new evaluator's engine. When integrate is true, it also evaluates Integrate(x, x). The
 * results are discarded, and completion is only logged.
 */
package app.calc.task;

import android.os.AsyncTask;

import com.soltavik.common.debug.DebugLog;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;

public class StartupTask extends AsyncTask<Void, Object, Void> {
    private boolean integrate;

    public StartupTask(boolean integrate) {
        this.integrate = integrate;
    }

    protected Void runStartup(Void... voids) {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        EvalEngine engine = new ExprEvaluator().getEvalEngine();
        engine.evaluate(F.Plus(F.ZZ(1L), F.Power(F.E, F.Times(F.Pi, F.I))));

        if (integrate)
            engine.evaluate(F.Integrate(F.x, F.x));

        return null;
    }

    protected void onStartupComplete(Void s) {
        super.onPostExecute(s);
        if (DebugLog.ENABLED) DebugLog.log("StartSystem complete");
    }

    @Override
    protected Void doInBackground(Void[] voids) {
        return runStartup(voids);
    }

    @Override
    protected void onPostExecute(Void o) {
        onStartupComplete(o);
    }
}
