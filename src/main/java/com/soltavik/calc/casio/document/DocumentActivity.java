/*
 * Shows a list of bundled help documents and opens the chosen one in a dialog fragment. When the
 * stored "doc_ver" preference differs from DOC_VERSION, as on first start, CopyTask copies the
 * help assets into internal storage on a background thread and records the version. Only after
 * that does it build the list; otherwise the list is built at once.
 */
package com.soltavik.calc.casio.document;

import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;

import app.adapter.DocumentListAdapter;
import app.adapter.OnDocumentClickListener;
import app.activity.AbstractActivity;
import app.ui.HelpFragment;
import app.util3.AssetCopier;

import com.soltavik.calc.casio.R;
import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.util.ArrayList;

public class DocumentActivity extends AbstractActivity
        implements OnDocumentClickListener {

    private static final String TAG = "DocumentActivity";
    /**
     * Must match the string that CopyTask writes to "doc_ver". If the two differ, the version
     * check never passes and the assets are copied on every start.
     */
    private static final String DOC_VERSION = "v1.5.3";

    final void bindView() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Titles come from a resource array and are paired by index with the asset file names
        // below. The array must have no more than seven entries or the loop throws
        // ArrayIndexOutOfBoundsException, and asset names past the array's length are left out.
        String[] names = getResources().getStringArray(R.array.names_document_assets);
        String[] assets = {
                "Basic.md",
                "Solve.md",
                "Integrate.md",
                "BaseN.md",
                "DecimalFormat.md",
                "Matrix.md",
                "MetricConversation.md"};
        ArrayList<Pair<String, String>> documents = new ArrayList<>();

        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            documents.add(new Pair<>(name, assets[i]));
        }

        DocumentListAdapter documentAdapter = new DocumentListAdapter(documents);
        mRecyclerView.setAdapter(documentAdapter);
        documentAdapter.setDocumentClickListener(this);
    }

    private void copyData() {
        new CopyTask(this).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        setupToolbar();

        // The empty default means a fresh install never matches and always copies.
        boolean isExtract = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("doc_ver", "")
                .equals(DOC_VERSION);
        if (isExtract) {
            bindView();
        } else {
            copyData();
        }
    }

    @Override
    public void onDocumentClick(String name) {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "onDocumentClick() called with" + ": name = [" + name + "]");
        // The name handed over by the adapter is passed unchanged to HelpFragment, and the dialog
        // is shown under the tag "DocumentFragment".
        HelpFragment newInstance = HelpFragment.newInstance(name);
        newInstance.show(getSupportFragmentManager(), "DocumentFragment");
    }

    /**
     * Copies the bundled help documents into internal storage, remembers the
     * copied version and then shows the document list.
     */
    static class CopyTask extends AsyncTask<Void, Void, Void> {

        final DocumentActivity activity;

        CopyTask(final DocumentActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            final File file = new File(activity.getFilesDir(), "help");
            AssetCopier.copyAssets(activity.getAssets(), "help", file.getPath());
            // The version is stored only after copyAssets returns, through apply(), which writes
            // the preference asynchronously.
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("doc_ver", "v1.5.3").apply();
            return null;
        }

        @Override
        protected void onPostExecute(final Void void1) {
            super.onPostExecute(void1);
            // onPostExecute runs on the main thread, so the RecyclerView can safely be set up
            // here.
            activity.bindView();
        }
    }
}
