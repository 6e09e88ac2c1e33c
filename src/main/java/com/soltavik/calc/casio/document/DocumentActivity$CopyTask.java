package com.soltavik.calc.casio.document;

import android.os.AsyncTask;
import android.preference.PreferenceManager;

import app.util3.AssetCopier;

import java.io.File;

/**
 * Copies the bundled help documents into internal storage, remembers the
 * copied version and then shows the document list.
 */
class DocumentActivity$CopyTask extends AsyncTask<Void, Void, Void> {

    final DocumentActivity activity;

    DocumentActivity$CopyTask(final DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        final DocumentActivity activity = this.activity;
        final File file = new File(activity.getFilesDir(), "help");
        AssetCopier.copyAssets(activity.getAssets(), "help", file.getPath());
        final DocumentActivity activity2 = this.activity;
        // The version string must match DocumentActivity.DOC_VERSION, or every launch copies the
        // assets again. The version is saved only after the copy returns.
        PreferenceManager.getDefaultSharedPreferences(activity2.getApplicationContext()).edit().putString("doc_ver", "v1.5.3").apply();
        return null;
    }

    @Override
    protected void onPostExecute(final Void void1) {
        // Runs on the main thread, so the list can be bound here.
        super.onPostExecute(void1);
        final DocumentActivity activity = this.activity;
        activity.bindView();
    }
}
