package app.calc.task;

import app.expression.SimpleResult;

import java.util.ArrayList;

/**
 * Adapter for calc call back, implements all optional method
 */
public abstract class CallbackAdapter implements CalcCallback {
    @Override
    public void onError(Exception e) {

    }

    @Override
    @Deprecated
    public void onPartial(ArrayList answer) {
        // Partial results are forwarded as a full result wrapping the tokens.
        onResult(new SimpleResult(answer));
    }
}
