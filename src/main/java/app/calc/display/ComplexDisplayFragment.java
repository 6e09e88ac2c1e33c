/*
 * Compute display for complex mode. It differs only in the keys under which it saves its
 * expression and result, so its saved state stays apart from the plain compute display's.
 */
package app.calc.display;

import android.os.Bundle;

public class ComplexDisplayFragment extends ComputeDisplayFragment {

    public ComplexDisplayFragment() {
        expressionKey = "FILE_EXPRESSION_COMPLEX";
        resultKey = "FILE_RESULT_COMPLEX";
    }

    public static ComplexDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void appendText(String text) {

    }

}
