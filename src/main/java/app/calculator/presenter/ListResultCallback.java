package app.calculator.presenter;

import app.callback.ItemCallback;
import app.token.base.Token;

import java.util.ArrayList;

/**
 * Bridges a picker's item choice to the presenter's pending CalcCallback.
 */
class ListResultCallback implements ItemCallback {
    final CalculatorPresenter presenter;

    ListResultCallback(CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * forwards the item to the pending result callback as a one-element list
     *
     * @param item the item to forward
     */
    @Override
    public void appendResult(Token item) {
        // Does nothing until setResultCallback has stored a callback. The callback is read at the
        // moment of the call, not when this object was created.
        if (presenter.evalCallback != null) {
            ArrayList<Token> list = new ArrayList<>();
            list.add(item);
            presenter.evalCallback.onPartial(list);
        }
    }
}
