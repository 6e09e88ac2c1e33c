package app.table.result;

import android.os.Bundle;
import android.support.design.widget.ao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.expression.Expression;

import com.soltavik.calc.casio.view.display.OutputView;

/**
 * Dialog showing one table cell's expression evaluated both as a decimal and as a fraction.
 */
public class ResultFragment extends ao {

    public static ResultFragment newInstance(Expression expression) {
        Bundle args = new Bundle();
        // The expression travels as a Serializable argument so it survives fragment recreation.
        args.putSerializable("EXTRA_VALUE", expression);
        ResultFragment fragment = new ResultFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131034185, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        view.findViewById(2131886334).setOnClickListener(new CloseClickListener(this));
        OutputView decimal = (OutputView) view.findViewById(2131886088);
        OutputView fraction = (OutputView) view.findViewById(2131886089);
        Expression value = (Expression) i().getSerializable("EXTRA_VALUE");
        EvaluateConfig config = EvaluateConfig.fromContext(v_());
        // The same config object is switched to DECIMAL here and then to FRACTION below, so the
        // two evaluations must stay in this order.
        config.setEvalMode(EvalMode.DECIMAL);
        // Each mode is caught separately so a failure in one still lets the other display.
        try {
            decimal.display(MathEvaluator.evaluateWithSpecialOutput(value.getElements(), config).getDisplayElements());
        } catch (Exception e) {
            e.printStackTrace();
        }
        config.setEvalMode(EvalMode.FRACTION);
        try {
            fraction.display(MathEvaluator.evaluateWithSpecialOutput(value.getElements(), config).getDisplayElements());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
