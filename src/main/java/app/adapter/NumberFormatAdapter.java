/*
 * Lists the five number display modes; each row shows its label, a preview of the same number
 * formatted in that mode, and a check box. A boolean array tracks the checked row and is filled
 * from the saved mode at construction. A row click calls selectMode, which saves the new mode and
 * rebinds all rows.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import keys.NumberValue;
import app.settings.AppPreferences;
import app.util.matrix.Vector2;
import com.soltavik.calc.casio.R;
import com.soltavik.common.utils.FontScaleHelper;

public class NumberFormatAdapter extends RecyclerView.Adapter {
    /**
     * The order of this array fixes row positions, and the same index picks the label and the
     * selected flag.
     */
    private static final FormatMode MODES[] = new FormatMode[]{
            FormatMode.NORMAL,
            FormatMode.FIXED,
            FormatMode.SCI,
            FormatMode.ENG,
            FormatMode.ENG_SI
    };
    private final String[] labels;
    private boolean[] selected = new boolean[MODES.length];
    private NumberValue number;
    private Context context;
    private AppPreferences settings;

    public NumberFormatAdapter(Context context, NumberValue number) {
        // Indexed by row position, in the same order as MODES.
        labels = context.getResources().getStringArray(R.array.number_format_name);
        this.context = context;
        this.number = number;
        settings = AppPreferences.create(context);

        restoreSelection();
    }

    /**
     * Clears every flag, marks the given position, saves that mode to settings and then calls notifyDataSetChanged()
     * so the rows are bound again.
     */
    void selectMode(int position) {
        // Negative positions, such as -1 from getAdapterPosition() for a detached holder, leave
        // the selection unchanged.
        if (position < 0 || position > selected.length) return;
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        selected[position] = true;
        settings.setDisplayMode(MODES[position]);
        notifyDataSetChanged();
    }

    private void restoreSelection() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        // If the saved mode matches none of MODES, every flag stays false and no row is checked.
        FormatMode mode = settings.getDisplayModeSetting();
        for (int i = 0; i < MODES.length; i++) {
            if (mode == MODES[i]) {
                selected[i] = true;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return MODES.length;
    }

    @Override
    public NumberFormatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_number_format, parent, false);
        return new NumberFormatHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NumberFormatHolder h = (NumberFormatHolder) holder;
        h.checkBox.setText(labels[position]);
        Vector2 mat = NumberFormatter.formatWithMode(number, MODES[position], settings);
        // The preview text size is scaled from a base of 20 by FontScaleHelper.
        h.output.setTextSize(FontScaleHelper.getOutputFontSize(context, 20));
        h.output.display(mat);
        h.container.setOnClickListener(new NumberFormatClickListener(this, h));
        // Both branches are needed because a reused holder may still carry the previous row's
        // checked state.
        if (selected[position]) {
            h.checkBox.setChecked(true);
        } else {
            h.checkBox.setChecked(false);
        }

    }
}
