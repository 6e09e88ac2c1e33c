/*
 * Long-press handler for one variable row. It sets that variable's value to Vector2.ZERO, redraws
 * every row, and returns false so the long press is not reported as consumed.
 */
package app.variables.adapter;

import android.support.v4.util.Pair;
import android.view.View;

import app.token.value.OperatorToken;
import app.util.matrix.Vector2;

class VariableLongClickListener implements View.OnLongClickListener {
    final VariableAdapter adapter;
    final Pair<String, Object> pair;

    VariableLongClickListener(VariableAdapter adapter, Pair<String, Object> pair) {
        this.adapter = adapter;
        this.pair = pair;
    }

    public boolean onLongClick(View v) {
        ((OperatorToken) this.pair.second).setValue(Vector2.ZERO);
        this.adapter.notifyDataSetChanged();
        return false;
    }
}
