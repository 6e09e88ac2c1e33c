/*
 * Holds the views of one history row, looked up once when the row is inflated so that binding does
 * not search the view tree again. The fields are package-private and are filled directly by
 * HistoryAdapter.bindHolder. Each cast throws ClassCastException if the layout holds a different
 * view type under that id.
 */
package app.history.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;

class HistoryViewHolder extends RecyclerView.ViewHolder {
    View deleteButton;
    View divider;
    DisplayView expressionView;
    View itemContainer;
    TextView modeLabel;
    DisplayView resultView;

    HistoryViewHolder(View view) {
        super(view);
        this.expressionView = (DisplayView) view.findViewById(R.id.txt_expression);
        this.resultView = (DisplayView) view.findViewById(R.id.resultDisplayView);
        this.divider = view.findViewById(R.id.divider);
        this.modeLabel = (TextView) view.findViewById(R.id.single_mode_lbl);
        this.itemContainer = view.findViewById(R.id.layout);
        this.deleteButton = view.findViewById(R.id.delete_button);
    }
}
