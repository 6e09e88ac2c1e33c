package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {


    /**
     * Get text from clip board
     * @param context
     * @return the text of the first clip item, or null if there is no clip
     */
    public static CharSequence getClipboardText(Context context){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // A missing clipboard service is treated the same as an empty clipboard.
        if (clipboard == null) return null;
        if (!clipboard.hasPrimaryClip())
            return null;

        // Gets the clipboard as text.
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        // Only the first item is read; this may be null when that item holds a URI or intent
        // rather than text.
        return item.getText();
    }

    /**
     * Copy to clipboard simple text.
     */
    public static boolean copyText(Context context, String copyTitle, String textToCopy) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText(copyTitle, textToCopy);
        // When the clipboard service is missing the copy is skipped silently, yet true is still
        // returned.
        if(clipboardManager != null)
            clipboardManager.setPrimaryClip(clipData);
        return true;
    }


}
