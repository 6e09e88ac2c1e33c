package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved theme is what the screens are themed with; only the first four themes are free. */
@RunWith(RobolectricTestRunner.class)
public class ThemeHelperTest {

    @Test
    public void savedFreeThemeIsUsedAndPremiumThemeFallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.style.AppTheme_Indigo, ThemeHelper.themeResourceFor(ThemeHelper.loadTheme(context), context));

        ThemeHelper.saveTheme(context, "Green");
        assertEquals(R.style.AppTheme_Green, ThemeHelper.themeResourceFor(ThemeHelper.loadTheme(context), context));
        assertEquals(3, ThemeHelper.currentThemeIndex(context));

        ThemeHelper.saveTheme(context, "Red");
        assertEquals(R.style.AppTheme_Indigo, ThemeHelper.themeResourceFor(ThemeHelper.loadTheme(context), context));
    }
}
