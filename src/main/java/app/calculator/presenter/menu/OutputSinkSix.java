/*
 * ValueBinder that routes an evaluated list to the sink the VariableFactory singleton returns from
 * getSinkSix, then returns null.
 */
package app.calculator.presenter.menu;

import android.view.View;

import app.parser.ValueBinder;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class OutputSinkSix implements ValueBinder {
    final BasicListener listener;

    OutputSinkSix(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public Object bind(Object in, View out) {
        // Only an ArrayList passes this cast, any other type throws; StoreEvalCallback supplies a
        // result's elements and a null view.
        return sendToSinkSix((ArrayList) in, out);
    }

    public Void sendToSinkSix(ArrayList in, View out) {
        VariableFactory.getInstance().getSinkSix().send(in);
        return null;
    }
}
