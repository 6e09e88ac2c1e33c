/*
 * Row holder for the variable list. It finds the row's OutputView once at creation and keeps the
 * adapter that built it; VariableAdapter.bindEntry then fills that OutputView.
 */
package app.variables.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;

public class OutputViewHolder extends RecyclerView.ViewHolder {
    final VariableAdapter adapter;
    OutputView outputView;

    public OutputViewHolder(VariableAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.outputView = (OutputView) view.findViewById(R.id.outputDisplay);
    }
}
