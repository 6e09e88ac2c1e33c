/*
 * ValueBinder that gives an evaluated list to the sink from VariableFactory's getSinkSeven,
 * returning null to the caller.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkSeven implements ValueBinder {
    final BasicListener listener;

    OutputSinkSeven(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // Input other than an ArrayList makes this cast throw; StoreEvalCallback hands over a
        // result's elements with a null view.
        return sendToSinkSeven((ArrayList) in, out);
    }

    public Void sendToSinkSeven(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkSeven().send(in);
        return null;
    }
}
