/*
 * Compute display with its own layout that adds a text view for the result. appendText writes into
 * that view, replacing its text instead of adding to it, and the saved state uses keys separate
 * from the plain compute display's.
 */
package app.calc.display;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

/**
 * display that also shows the result as text
 */
public class ResultDisplayFragment extends ComputeDisplayFragment {
    private TextView resultText;

    public ResultDisplayFragment() {
        expressionKey = "FILE_EXPRESSION_BASE";
        resultKey = "FILE_RESULT_BASE";
    }

    public static ResultDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ResultDisplayFragment fragment = new ResultDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must also hold the output view, because the inherited onViewCreated uses it
        // without a check.
        return inflater.inflate(R.layout.fragment_display_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultText = view.findViewById(R.id.text_result);
    }

    @Override
    public void appendText(String text) {
        if (resultText != null) {
            resultText.setText(text);
        }
    }
}
