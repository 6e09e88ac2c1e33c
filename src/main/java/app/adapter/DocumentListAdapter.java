package app.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.calc.casio.R;

import java.util.ArrayList;

/**
 * Shows one row per document; each entry is a Pair whose first field is the title and whose second
 * field is the path.
 */
public class DocumentListAdapter extends RecyclerView.Adapter {
    ArrayList documents;
    OnDocumentClickListener listener;

    public DocumentListAdapter(ArrayList documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public DocumentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_document, parent, false);
        return new DocumentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentHolder h = (DocumentHolder) holder;
        // The title comes from field first of the Pair; the path in field second is only read on click.
        h.title.setText((CharSequence) ((Pair) documents.get(position)).first);
        h.title.setOnClickListener(new DocumentClickListener(this, h));
    }

    public void setDocumentClickListener(OnDocumentClickListener listener) {
        this.listener = listener;
    }
}
