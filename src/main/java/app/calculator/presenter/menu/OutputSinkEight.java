/*
 * ValueBinder that hands an evaluated list to the sink from the VariableFactory singleton's
 * getSinkEight and returns null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkEight implements ValueBinder {
    final BasicListener listener;

    OutputSinkEight(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // The input must be an ArrayList, or the cast throws ClassCastException; StoreEvalCallback
        // passes a result's elements with a null view.
        return sendToSinkEight((ArrayList) in, out);
    }

    public Void sendToSinkEight(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkEight().send(in);
        return null;
    }
}
