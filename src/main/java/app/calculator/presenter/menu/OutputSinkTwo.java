/*
 * ValueBinder that passes an evaluated list on to the sink given by the VariableFactory
 * singleton's getSinkTwo, returning null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkTwo implements ValueBinder {
    final BasicListener listener;

    OutputSinkTwo(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // The cast needs an ArrayList and throws ClassCastException otherwise; StoreEvalCallback
        // binds a result's elements with a null view.
        return sendToSinkTwo((ArrayList) in, out);
    }

    public Void sendToSinkTwo(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkTwo().send(in);
        return null;
    }
}
