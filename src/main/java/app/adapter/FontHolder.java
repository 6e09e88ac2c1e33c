/*
 * Caches the three views of a font row: the DisplayView preview of the sample text, the name
 * label, and the select button that FontAdapter binds.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;

class FontHolder extends RecyclerView.ViewHolder {
    DisplayView preview;
    TextView nameView;
    Button selectButton;

    FontHolder(View v) {
        super(v);
        preview = (DisplayView) v.findViewById(R.id.output_view);
        selectButton = (Button) v.findViewById(R.id.button_select);
        nameView = (TextView) v.findViewById(R.id.title);
    }
}
