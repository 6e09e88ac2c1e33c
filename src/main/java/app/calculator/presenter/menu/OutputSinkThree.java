/*
 * ValueBinder that pushes an evaluated list into the sink from VariableFactory's getSinkThree and
 * yields null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkThree implements ValueBinder {
    final BasicListener listener;

    OutputSinkThree(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // The input is cast to ArrayList and throws otherwise; StoreEvalCallback calls it with a
        // result's elements and a null view.
        return sendToSinkThree((ArrayList) in, out);
    }

    public Void sendToSinkThree(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkThree().send(in);
        return null;
    }
}
