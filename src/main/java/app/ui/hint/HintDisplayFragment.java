/*
 * Quadratic input screen that also shows a hint label. The hint text is kept in the arguments
 * under key_hint. newInstance joins the given values into that text and onViewCreated shows it.
 * updateHint replaces the arguments and, once the view exists, the label. appendText ignores its
 * string and posts a HintUpdateRunnable to the handler.
 */
package app.ui.hint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

import app.calculator.presenter.CalculatorView;
import app.ui.expression.QuadraticDisplayFragment;

import java.util.ArrayList;

public class HintDisplayFragment extends QuadraticDisplayFragment implements CalculatorView {
    private TextView hintView;

    /**
     * The values are stored joined as the hint's text, the String that onViewCreated reads.
     */
    public static HintDisplayFragment newInstance(ArrayList values) {
        Bundle args = new Bundle();
        // The separator is empty, so the values a and b are joined as ab.
        args.putString("key_hint", TextUtils.join("", values));

        HintDisplayFragment fragment = new HintDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintView = view.findViewById(R.id.lbl_hint);
        hintView.setVisibility(View.VISIBLE);
        String hint = getArguments().getString("key_hint");
        // If the bundle has no key_hint, the label keeps its own text.
        if (hint != null)
            hintView.setText(hint);


    }

    @Override
    public void appendText(final String string) {
        handler.post(new HintUpdateRunnable(this));
    }


    /**
     * Stores the new hint in the arguments and shows it if the view exists.
     */
    public void updateHint(String values) {
        Bundle args = new Bundle();
        args.putString("key_hint", values);
        setArguments(args);
        if (hintView != null)
            hintView.setText(values);
    }
}
