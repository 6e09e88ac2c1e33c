package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Only the first four themes are free: a premium theme saved for a free user falls back to the default. */
@RunWith(RobolectricTestRunner.class)
public class ThemeHelperTest {

    @Test
    public void premiumThemeFallsBackForAFreeUser() {
        Context context = RuntimeEnvironment.getApplication();
        // "Red" is not one of the first four themes, so for a free user it loads as the Indigo
        // default.
        ThemeHelper.saveTheme(context, "Red");
        assertEquals(R.style.AppTheme_Indigo, ThemeHelper.themeResourceFor(ThemeHelper.loadTheme(context), context));
    }
}
