/*
 * Checks how NumberFormatter writes 12345.67 in each FormatMode. The separator preferences are
 * written after the AppPreferences object is created and still show up in the output, so they are
 * read at format time. The ENG and ENG_SI cases pass null settings and come out with a decimal
 * point and no grouping.
 */
package app.numberformat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import app.expr.parse.ExpressionUtil;
import app.settings.AppPreferences;
import com.soltavik.calc.casio.R;
import keys.NumberValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatterTest {

    /**
     * The formatter returns tokens, and joinTokens runs their text together, so powers of ten read
     * as "*10^(n)".
     */
    private static String format(double value, FormatMode mode, AppPreferences settings) {
        return ExpressionUtil.joinTokens(NumberFormatter.formatWithMode(new NumberValue(value), mode, settings));
    }

    @Test
    public void formatsEachModeWithTheChosenSeparators() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences settings = AppPreferences.create(context);
        settings.setDisplayMode(FormatMode.FIXED);
        // decimal comma, and the point as thousands separator
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(context.getString(R.string.pref_decimal_point_key), 1)
                .putInt(context.getString(R.string.pref_thousand_seperator_key), 1).apply();
        assertEquals(FormatMode.FIXED, settings.getDisplayModeSetting());
        // FIXED pads the fraction to ten places: ",67" becomes ",6700000000".
        assertEquals("12.345,6700000000", format(12345.67, FormatMode.FIXED, settings));
        assertEquals("12.345,67", format(12345.67, FormatMode.NORMAL, settings));
        // SCI keeps ten significant digits and the comma, but does not group the mantissa:
        // 12345.67 = 1.234567×10⁴.
        assertEquals("1,2345670000*10^(4)", format(12345.67, FormatMode.SCI, settings));
        // ENG chooses an exponent that is a multiple of three: 12345.67 = 12.34567×10³.
        assertEquals("12.34567*10^(3)", format(12345.67, FormatMode.ENG, null));
        // ENG_SI writes that same 10³ as the prefix k.
        assertEquals("12.34567k", format(12345.67, FormatMode.ENG_SI, null));
    }
}
