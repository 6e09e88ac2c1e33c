/*
 * ValueBinder that forwards an evaluated list to the sink returned by the VariableFactory
 * singleton's getSinkOne and returns null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkOne implements ValueBinder {
    final BasicListener listener;

    OutputSinkOne(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // The cast to ArrayList throws ClassCastException for any other input; StoreEvalCallback
        // passes a result's elements and a null view.
        return sendToSinkOne((ArrayList) in, out);
    }

    public Void sendToSinkOne(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkOne().send(in);
        return null;
    }
}
