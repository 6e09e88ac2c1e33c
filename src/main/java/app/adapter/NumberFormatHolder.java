/*
 * Caches the check box with the mode label, the OutputView preview, and the container view whose
 * click selects the mode in NumberFormatAdapter.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;

class NumberFormatHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    OutputView output;
    View container;

    public NumberFormatHolder(View v) {
        super(v);
        checkBox = (CheckBox) v.findViewById(R.id.check_box);
        output = (OutputView) v.findViewById(R.id.output_view);
        container = v.findViewById(R.id.container);
    }
}
