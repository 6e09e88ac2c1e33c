/*
 * Shows each expression from a RootsResult's fraction list as one display-math row. Binding
 * converts the expression to TeX with TeXUtilities over the current EvalEngine and puts the result
 * variable's name in front of it. Every row therefore reads as variable equals value in a
 * MathView. The list is fetched once in the constructor, and its size gives the row count.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.StringWriter;
import java.util.ArrayList;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

import app.expression.RootsResult;
import com.soltavik.calc.casio.R;

public class TeXAdapter extends RecyclerView.Adapter {
    private final Context context;
    private LayoutInflater inflater;
    private ArrayList expressions;
    private TeXUtilities texUtils;
    private RootsResult data;

    public TeXAdapter(Context context, RootsResult data) {
        this.context = context;

        expressions = data.getFractions();
        inflater = LayoutInflater.from(context);
        this.data = data;
        texUtils = new TeXUtilities(EvalEngine.get(), true);
    }

    @Override
    public int getItemCount() {
        return expressions.size();
    }

    @Override
    public MathHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_math, parent, false);
        return new MathHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MathHolder h = (MathHolder) holder;
        IExpr expression = ((IExpr) expressions.get(position));
        StringWriter writer = new StringWriter();
        // A new StringWriter for each bind keeps each row's TeX separate.
        texUtils.toTeX(expression, writer);

        String x = data.getVariable().getName();
        // For variable x and TeX output T, this produces $$x=T$$.
        h.mathView.setText(String.format("$$%s=%s$$", x, writer));
    }
}
