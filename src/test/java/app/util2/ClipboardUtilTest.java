package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copy and paste keys go through ClipboardUtil. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilTest {

    @Test
    public void copiedTextIsPastedBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ClipboardUtil.getClipboardText(context));
        ClipboardUtil.copyText(context, "result", "1.5");
        assertEquals("1.5", ClipboardUtil.getClipboardText(context).toString());
    }
}
