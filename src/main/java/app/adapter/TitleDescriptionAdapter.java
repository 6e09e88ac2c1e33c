/*
 * Lists paired title and description strings from two resource arrays, indexed by the same
 * position. The count comes from the titles array rather than the ArrayAdapter's own item store,
 * so the descriptions array must be at least as long. Titles are parsed as HTML through HtmlUtil,
 * while descriptions are set as plain text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util2.HtmlUtil;
import com.soltavik.calc.casio.R;

public class TitleDescriptionAdapter extends ArrayAdapter {
    private LayoutInflater inflater;

    private String[] titles;
    private String[] descriptions;

    public TitleDescriptionAdapter(Context context, int resource) {
        super(context, resource);
        inflater = LayoutInflater.from(context);
        titles = context.getResources().getStringArray(R.array.new_features_title);
        descriptions = context.getResources().getStringArray(R.array.new_features);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is supplied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_title_desctiption, parent, false);
        }
        TextView textTitle = (TextView) convertView.findViewById(R.id.title);
        textTitle.setText(HtmlUtil.toSpanned(titles[position]));

        TextView textDescriptions = (TextView) convertView.findViewById(R.id.description);
        if (descriptions[position].trim().isEmpty()) {
            textDescriptions.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have been hidden for a
            // blank description.
            textDescriptions.setVisibility(View.VISIBLE);
            textDescriptions.setText(descriptions[position]);
        }

        return convertView;
    }
}
