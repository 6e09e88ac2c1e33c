/*
 * Lists the calculator's nine stored variables, A to F, X, Y and M. Each row shows a label such as
 * "A=" followed by the variable's current value tokens in the user's display text size. The label
 * and variable pairs are built once in the constructor, but every bind asks the variable for its
 * elements again, so a rebind shows the current values. A long press on a row sets that variable
 * to Vector2.ZERO through VariableLongClickListener, which then rebinds every row.
 */
package app.variables.adapter;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.AppPreferences;
import app.token.base.TextElement;
import app.token.base.Token;
import app.token.value.OperatorToken;
import app.token.special.VariableFactory;
import com.soltavik.calc.casio.R;

import java.util.ArrayList;

/**
 * custom list variable of calculator
 * show variable and value
 */

public class VariableAdapter extends RecyclerView.Adapter {

    private Context context;
    private AppPreferences settings;
    private LayoutInflater inflater;
    /**
     * The order of entries is the row order: position n in the RecyclerView shows entries.get(n).
     */
    private ArrayList<Pair<String, Object>> entries = new ArrayList<>();

    public VariableAdapter(Context context) {
        this.context = context;
        this.settings = AppPreferences.create(context);
        this.inflater = LayoutInflater.from(context);
        populateEntries();
    }

    private void populateEntries() {
        // Each value comes from VariableFactory's shared instance. bindEntry casts it to
        // OperatorToken, so any other kind of object added here fails with ClassCastException at
        // bind time.
        entries.add(new Pair<String, Object>("A=", VariableFactory.getInstance().createStoreA()));
        entries.add(new Pair<String, Object>("B=", VariableFactory.getInstance().createStoreB()));
        entries.add(new Pair<String, Object>("C=", VariableFactory.getInstance().createStoreC()));
        entries.add(new Pair<String, Object>("D=", VariableFactory.getInstance().createStoreD()));
        entries.add(new Pair<String, Object>("E=", VariableFactory.getInstance().createStoreE()));
        entries.add(new Pair<String, Object>("F=", VariableFactory.getInstance().createStoreF()));
        entries.add(new Pair<String, Object>("X=", VariableFactory.getInstance().createStoreX()));
        entries.add(new Pair<String, Object>("Y=", VariableFactory.getInstance().createStoreY()));
        entries.add(new Pair<String, Object>("M=", VariableFactory.getInstance().createStoreM()));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public OutputViewHolder createEntryHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_variable, parent, false);
        return new OutputViewHolder(this, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEntryHolder(parent, viewType);
    }

    public void bindEntry(OutputViewHolder holder, int position) {
        Pair<String, Object> pair = entries.get(position);
        // Read from preferences on every bind, so a changed text size applies at the next rebind.
        holder.outputView.setTextSize(settings.getDisplayTextSize());
        ArrayList<Token> tokens = ((OperatorToken) pair.second).getElements();
        // The label goes at index 0 so it is drawn before the value, for example "A=" followed by
        // the tokens of A's value.
        tokens.add(0, new TextElement(pair.first));
        holder.outputView.display(tokens);
        // A new listener on every bind ties the recycled view to the variable it now shows.
        holder.outputView.setOnLongClickListener(new VariableLongClickListener(this, pair));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindEntry((OutputViewHolder) holder, position);
    }
}
