/*
 * Holds the row view's TextView that DocumentListAdapter fills with a document title and wires to
 * the click listener.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

class DocumentHolder extends RecyclerView.ViewHolder {
    TextView title;

    DocumentHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(R.id.check_box);
    }
}
