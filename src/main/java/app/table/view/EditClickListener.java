/*
 * Handles taps on the table's input display. When the fragment has a host, it sets the host
 * model's start index to the Y key id; without a host it calls onShare on the fragment.
 */
package app.table.view;

import android.view.View;

import com.soltavik.calc.casio.R;

class EditClickListener implements View.OnClickListener {
    final TableFragment fragment;

    EditClickListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.host != null) {
            fragment.host.getModel().setStartIndex(R.id.key_Y);
        } else {
            fragment.onShare();
        }
    }
}
