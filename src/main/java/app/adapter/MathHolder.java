package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soltavik.calc.casio.R;

import io.github.kexanie.library.MathView;

/**
 * Holds the MathView of one root row.
 */
class MathHolder extends RecyclerView.ViewHolder {
    MathView mathView;

    public MathHolder(View v) {
        super(v);
        // setIsRecyclable(false) is called before the view lookup, on every holder that is created.
        setIsRecyclable(false);
        mathView = (MathView) v.findViewById(R.id.math_view);
    }
}
