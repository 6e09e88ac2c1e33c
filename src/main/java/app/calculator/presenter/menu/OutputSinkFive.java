/*
 * ValueBinder that sends an evaluated list to the sink from the shared VariableFactory's
 * getSinkFive, always returning null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkFive implements ValueBinder {
    final BasicListener listener;

    OutputSinkFive(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // Anything other than an ArrayList fails the cast here; StoreEvalCallback calls this with
        // a result's elements and a null view.
        return sendToSinkFive((ArrayList) in, out);
    }

    public Void sendToSinkFive(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkFive().send(in);
        return null;
    }
}
