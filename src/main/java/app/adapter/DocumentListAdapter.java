package app.adapter;

import android.support.v4.f.q;
import android.support.v7.widget.eq;
import android.support.v7.widget.fu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.calc.casio.R;

import java.util.ArrayList;

/**
 * Shows one row per document; each entry is a q whose a field is the title and whose b field is
 * the path.
 */
public class DocumentListAdapter extends eq {
    ArrayList documents;
    OnDocumentClickListener listener;

    public DocumentListAdapter(ArrayList documents) {
        this.documents = documents;
    }

    @Override
    public int a() {
        return documents.size();
    }

    @Override
    public DocumentHolder b(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_document, parent, false);
        DocumentHolder vh = new DocumentHolder(view);
        return vh;
    }

    @Override
    public void a(fu holder, int position) {
        DocumentHolder h = (DocumentHolder) holder;
        // The title comes from field a of the q; the path in field b is only read on click.
        h.title.setText((CharSequence) ((q) documents.get(position)).a);
        h.title.setOnClickListener(new DocumentClickListener(this, h));
    }

    public void setDocumentClickListener(OnDocumentClickListener listener) {
        this.listener = listener;
    }
}
