/*
 * ValueBinder that delivers an evaluated list to the sink from VariableFactory's getSinkNine
 * singleton accessor, with null as its result.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkNine implements ValueBinder {
    final BasicListener listener;

    OutputSinkNine(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // Requires an ArrayList input or the cast throws; StoreEvalCallback binds a result's
        // elements with a null view.
        return sendToSinkNine((ArrayList) in, out);
    }

    public Void sendToSinkNine(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkNine().send(in);
        return null;
    }
}
