/*
 * ValueBinder whose bind passes an evaluated list to the sink obtained from VariableFactory's
 * getSinkFour and returns null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkFour implements ValueBinder {
    final BasicListener listener;

    OutputSinkFour(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // Casts the input to ArrayList, so other types throw ClassCastException; StoreEvalCallback
        // supplies a result's elements and a null view.
        return sendToSinkFour((ArrayList) in, out);
    }

    public Void sendToSinkFour(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkFour().send(in);
        return null;
    }
}
