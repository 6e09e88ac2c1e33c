/*
 * Bottom sheet that shows one table cell's expression evaluated twice, once in decimal mode and
 * once in fraction mode. newInstance stores the Expression in the arguments as a Serializable.
 * onViewCreated reads it back, builds an EvaluateConfig from the context and reuses that config
 * for both evaluations, changing only the eval mode between them. Each result goes to its own
 * OutputView.
 */
package app.table.result;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.expression.Expression;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;

public class ResultFragment extends BottomSheetDialogFragment {

    public static ResultFragment newInstance(Expression expression) {
        Bundle args = new Bundle();
        // This key must match the one read back in onViewCreated.
        args.putSerializable("EXTRA_VALUE", expression);
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));
        OutputView decimal = (OutputView) view.findViewById(R.id.display_input_a1);
        OutputView fraction = (OutputView) view.findViewById(R.id.display_input_a2);
        Expression value = (Expression) getArguments().getSerializable("EXTRA_VALUE");
        EvaluateConfig config = EvaluateConfig.fromContext(getContext());
        config.setEvalMode(EvalMode.DECIMAL);
        // Each evaluation is guarded separately, so a failure in decimal mode still lets the
        // fraction display be filled. A failing display is left unchanged.
        try {
            decimal.display(MathEvaluator.evaluateWithSpecialOutput(value.getElements(), config).getDisplayElements());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same config object is mutated, so the mode has to be set right before each
        // evaluation.
        config.setEvalMode(EvalMode.FRACTION);
        try {
            fraction.display(MathEvaluator.evaluateWithSpecialOutput(value.getElements(), config).getDisplayElements());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
