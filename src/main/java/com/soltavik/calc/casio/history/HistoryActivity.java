/*
 * Shows the calculation history in a HistoryFragment and, when the user picks an entry, returns it
 * to the caller as a RESULT_OK result under KEY_DATA. The caller reads it back with getData. The
 * fragment reports clicks through OnHistoryClickListener, which this activity implements.
 */
package com.soltavik.calc.casio.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import app.activity.AbstractActivity;
import app.ui.history.HistoryEntry;
import app.history.adapter.OnHistoryClickListener;
import app.ui.HistoryFragment;
import com.soltavik.calc.casio.R;

public class HistoryActivity extends AbstractActivity
        implements OnHistoryClickListener {
    private static final String KEY_DATA = "KEY_DATA";

    /**
     * Returns null instead of throwing when data is null, the extra is missing, or the extra is
     * not a HistoryEntry, since every exception is caught.
     */
    public static HistoryEntry getData(Intent data) {
        try {
            return (HistoryEntry) data.getSerializableExtra(KEY_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_history_activity);
        setupToolbar();

        FragmentManager fm = getSupportFragmentManager();
        // Reuses a fragment the FragmentManager kept across recreation, found by the same tag that
        // the transaction below sets.
        HistoryFragment historyFragment = (HistoryFragment) fm.findFragmentByTag("HistoryFragment");
        if (historyFragment == null) {
            historyFragment = HistoryFragment.newInstance();
        }
        fm.beginTransaction()
                .replace(R.id.container, historyFragment, "HistoryFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onHistoryClick(HistoryEntry entry) {
        Intent i = new Intent();
        i.putExtra(KEY_DATA, entry);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_history);
    }
}
