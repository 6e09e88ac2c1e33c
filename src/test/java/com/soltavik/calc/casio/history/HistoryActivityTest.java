/*
 * Fills two mode stores with one entry each, then opens the history screen on them. The screen is
 * expected to list both entries, newest first. The test deletes the first row and checks that the
 * entry left the store. It then taps the remaining row and reads the entry handed back in the
 * result intent.
 */
package com.soltavik.calc.casio.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import app.calc.display.DisplayType;
import app.ui.history.HistoryEntry;
import app.ui.history.HistoryStore;
import keys.NumberValue;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

/** History: stored entries of every mode are listed newest first; a deleted one leaves the store; a tapped one is handed back. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void entriesAreListedDeletedAndHandedBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HistoryEntry older = entry(DisplayType.COMPLEX_DISPLAY, "1");
        // The short pause keeps the two entries from being created in the same millisecond, so
        // "newer" is really later than "older".
        Thread.sleep(5);
        HistoryEntry newer = entry(DisplayType.COMPUTE_DISPLAY, "2");
        store(context, DisplayType.COMPLEX_DISPLAY, older);
        store(context, DisplayType.COMPUTE_DISPLAY, newer);

        // Runs AsyncTasks right away on the calling thread, so both stores are loaded before the
        // list is counted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.history_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the newest entry, the compute one, so deleting it should empty the compute
        // store.
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        HistoryStore compute = new HistoryStore();
        // A new store loaded from disk confirms that the deletion was saved, not only dropped from
        // the adapter.
        compute.load(context, DisplayType.COMPUTE_DISPLAY);
        assertEquals(0, compute.getItems().size());

        shadowOf(Looper.getMainLooper()).idle();
        // After the deletion the older complex entry moves up to row 0, and tapping it returns
        // that entry.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(older, HistoryActivity.getData(shadowOf(activity).getResultIntent()));
    }

    /**
     * Builds an entry whose two lists each hold one number, and tags it with the mode whose store
     * it will go into.
     */
    private static HistoryEntry entry(DisplayType mode, String value) {
        HistoryEntry entry = new HistoryEntry(new ArrayList(Arrays.asList(new NumberValue(value))),
                new ArrayList(Arrays.asList(new NumberValue(value))));
        entry.setMode(mode);
        return entry;
    }

    /**
     * Adds to whatever is already stored for the mode instead of replacing it, then writes the
     * store back.
     */
    private static void store(Context context, DisplayType mode, HistoryEntry entry) {
        HistoryStore store = new HistoryStore();
        store.load(context, mode);
        store.getItems().add(entry);
        store.save(context, mode);
    }
}
