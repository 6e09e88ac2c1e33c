package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MODE dialog lists the calculation modes, one row each, as FullKeyboardFragment builds it. */
@RunWith(RobolectricTestRunner.class)
public class TitleDescriptionAdapterTest {

    @Test
    public void modeDialogListsEveryMode() {
        Context context = RuntimeEnvironment.getApplication();
        ListView list = (ListView) LayoutInflater.from(context).inflate(R.layout.dialog_select_mode, null)
                .findViewById(R.id.listView);
        TitleDescriptionAdapter adapter = new TitleDescriptionAdapter(context, R.layout.item_mode);
        list.setAdapter(adapter);

        assertEquals(15, adapter.getCount());
        View row = adapter.getView(3, null, list);
        CharSequence title = ((TextView) row.findViewById(R.id.title)).getText();
        assertEquals("ax2+bx+c=0", title.toString());
        assertTrue(((Spanned) title).getSpans(0, title.length(), SuperscriptSpan.class).length > 0);
        TextView description = row.findViewById(R.id.description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Quadratic equation", description.getText().toString());
    }
}
