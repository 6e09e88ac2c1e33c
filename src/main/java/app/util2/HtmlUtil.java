/*
 * Converts an HTML string to a Spanned, using the legacy mode flag on API 24 and later and the
 * one-argument form on older versions.
 */
package app.util2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {

    public static Spanned toSpanned(CharSequence html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html.toString());
        }
    }

}
