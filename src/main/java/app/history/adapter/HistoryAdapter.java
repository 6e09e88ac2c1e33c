/*
 * RecyclerView adapter for saved calculator history. Each row shows a short mode label, the
 * expression and the result in the user's display text size. Row taps go to an optional
 * OnHistoryClickListener. Delete taps call removeItem, which rewrites the persisted history for
 * that entry's mode and then removes the row. clearAll empties the stored history of every display
 * mode and the list on screen.
 */
package app.history.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.calc.display.DisplayType;
import app.settings.AppPreferences;
import app.ui.history.HistoryEntry;
import app.ui.history.HistoryStore;
import com.soltavik.calc.casio.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Holds the very list passed to the constructor, so removals and clears here also change the
     * caller's list.
     */
    private List items;
    private int textSize;
    private LayoutInflater inflater;
    private final String[] modeNames;
    /**
     * Read directly by ItemClickListener and DeleteClickListener; while it is null, both row taps
     * and delete taps do nothing.
     */
    OnHistoryClickListener listener;

    public HistoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Read once, so a later change to the text size setting only shows in a newly created
        // adapter.
        this.textSize = AppPreferences.create(context).getDisplayTextSize();
        this.modeNames = this.context.getResources().getStringArray(R.array.mode_menu);
        this.items = items;
    }

    /**
     * short label of the calculator mode shown in each item
     */
    private String modeLabel(DisplayType mode) {
        // Switching on a null mode throws NullPointerException; any mode other than the three
        // listed gets an empty label.
        switch (mode) {
            case COMPUTE_DISPLAY:
                return "COMP";
            case COMPLEX_DISPLAY:
                return "CMPLX";
            case BASE_N_DISPLAY:
                return "BASE-N";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public HistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(HistoryViewHolder holder, int position) {
        final HistoryEntry entry = (HistoryEntry) items.get(position);
        holder.modeLabel.setText(modeLabel(entry.getMode()));
        holder.expressionView.setTextSize(textSize);
        holder.resultView.setTextSize(textSize);
        holder.expressionView.display(entry.getExpression());
        holder.resultView.display(entry.getResult());
        // Fresh listeners are made on every bind so that a recycled holder always acts on the
        // entry it currently shows.
        holder.itemContainer.setOnClickListener(new ItemClickListener(this, entry));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, entry));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindHolder((HistoryViewHolder) holder, position);
    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * remove item from history
     * called when click ImageView Delete at item
     */
    public void removeItem(HistoryEntry entry) {
        // indexOf compares with equals; an entry that is not in this list, for example one already
        // removed, gives -1 and nothing is changed.
        int position = items.indexOf(entry);
        if (position >= 0) {
            DisplayType mode = entry.getMode();
            // A fresh store is loaded for the entry's mode only, so saved histories of other modes
            // are left as they are.
            HistoryStore store = new HistoryStore();
            store.load(context, mode);                  // load saved history
            store.getItems().remove(entry);             // remove item from list
            store.save(context, mode);                  // save history
            // The row is removed by index only after the store is saved, and the same position is
            // passed to notifyItemRemoved so that just that row is animated out.
            items.remove(position);                     // remove from current list
            notifyItemRemoved(position);     // update view
        }

    }

    public void clearAll() {
        //clear for all category
        DisplayType[] modeNames = DisplayType.values();
        // Each DisplayType value has its own saved history, so each one is loaded, emptied and
        // written back in turn.
        for (DisplayType mode : modeNames) {
            HistoryStore historyStore = new HistoryStore();
            historyStore.load(context, mode);
            historyStore.getItems().clear();
            historyStore.save(context, mode);
            items.clear();
            notifyDataSetChanged();
        }
    }
}
