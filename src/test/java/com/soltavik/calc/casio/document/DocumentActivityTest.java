/*
 * Checks the help screen with the device set to German, expecting it to fall back to the English
 * documents. It lists the documents, taps the first one, and reads the HTML the help WebView was
 * given.
 */
package com.soltavik.calc.casio.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import app.ui.HelpFragment;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;


/**
 * Help: the documents are copied out of the assets, listed, and a tapped one is shown as HTML, in English when the
 * device language has no documents.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    @Test
    @Config(qualifiers = "de")
    public void tappedDocumentIsShown() {
        // Runs AsyncTasks right away on the calling thread, so the copy and list steps are done by
        // the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Seven entries are listed even though the locale is German, which is the English set the
        // test expects as a fallback.
        assertEquals(7, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HelpFragment help = (HelpFragment) activity.getSupportFragmentManager().findFragmentByTag("DocumentFragment");
        WebView view = help.getView().findViewById(R.id.help_view);
        // The shadow WebView records the last data passed to loadDataWithBaseURL, so the test can
        // search the HTML without rendering it.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("<h1>Basic calculations</h1>"));
    }
}
