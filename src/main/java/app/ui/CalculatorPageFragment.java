/*
 * Builds a static preview of a calculator page in a given style. onCreateView inflates the page
 * layout through a context themed with the style from the arguments and inflates the simple
 * keyboard into the keyboard area. onViewCreated then fills the display with a fixed sample
 * expression, 0.12 + 6/7, and a reset 2-by-3 matrix with one cell selected. The result view is
 * hidden.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.token.TokenFactory;
import keys.Keys;
import keys.NumberValue;
import matrix.MatrixMemory;
import operators.OperatorFactory;
import app.fullkeyboard.KeyboardManager;
import app.util.matrix.Matrix;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;

import java.util.ArrayList;

public class CalculatorPageFragment extends Fragment {
    /**
     * themeId is a style resource id that onCreateView applies through a ContextThemeWrapper; both
     * values are passed in the arguments bundle.
     */
    public static CalculatorPageFragment newInstance(int themeId, int index) {
        Bundle arguments = new Bundle();
        arguments.putInt("style", themeId);
        arguments.putInt("index", index);
        CalculatorPageFragment fragment = new CalculatorPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupViews(View rootView) {
        // The fraction is written as tokens: a fraction start and end surround a numerator group
        // (6), a slash and a denominator group (7). Each group has its own start and end tokens.
        ArrayList tokens = new ArrayList<>();
        tokens.add(new NumberValue("0.12"));
        tokens.add(OperatorFactory.add());
        tokens.add(TokenFactory.fractionStart());
        tokens.add(TokenFactory.numeratorStart());
        tokens.add(Keys.six());
        tokens.add(TokenFactory.numeratorEnd());
        tokens.add(OperatorFactory.slash());
        tokens.add(TokenFactory.denominatorStart());
        tokens.add(Keys.seven());
        tokens.add(TokenFactory.denominatorEnd());
        tokens.add(TokenFactory.fractionEnd());

        DisplayView input = (DisplayView) rootView.findViewById(R.id.input);
        // The display is filled only when the inflated layout has a view with this id.
        if (input != null) {
            input.display(tokens);
            //hide cursor if can
            input.setCursorEnable(false);
        }
        MatrixDisplayView output = (MatrixDisplayView) rootView.findViewById(R.id.output);
        if (output != null) {
            output.setVisibility(View.VISIBLE);

            // The matrix is created and reset through MatrixMemory, and cell (1, 1) is selected,
            // so the preview shows a highlighted cell.
            Matrix matrix = MatrixMemory.createMatrix(2, 3);
            matrix.resetAll();
            output.setMatrix(matrix);
            output.setSelected(1, 1);
        }
        // In the preview, only the input and matrix areas stay visible.
        rootView.findViewById(R.id.result_view).setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments from newInstance; without them getArguments returns null and this
        // line throws.
        final int themeId = getArguments().getInt("style");

        // Both the page and the keyboard are inflated through this themed context, so they take
        // the attributes of the chosen style.
        final ContextThemeWrapper context = new ContextThemeWrapper(getContext(), themeId);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        View rootView = layoutInflater.inflate(R.layout.fragment_calculator_page, container, false);
        ViewGroup keyboardContainer = (ViewGroup) rootView.findViewById(R.id.keyboard_screen);
        KeyboardManager keyboardManager = new KeyboardManager(context);
        // Because a root is passed, the keyboard layout is attached straight into the keyboard
        // container.
        layoutInflater.inflate(keyboardManager.getSimpleKeyboardId(), keyboardContainer);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }
}
