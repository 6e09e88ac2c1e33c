package app.adapter;

import android.support.v7.widget.fu;
import android.view.View;

import com.soltavik.calc.casio.R;

import io.github.kexanie.library.MathView;

/**
 * Holds the MathView of one root row.
 */
class MathHolder extends fu {
    MathView mathView;

    public MathHolder(View v) {
        super(v);
        // c(false) is called before the view lookup, on every holder that is created.
        c(false);
        mathView = (MathView) v.findViewById(R.id.math_view);
    }
}
