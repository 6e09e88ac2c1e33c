/*
 * Resolves a font file name to a Typeface and caches each loaded face in a shared table so later
 * requests reuse it. getTypeface tries the fonts asset folder, then fonts_premium, then a fonts
 * folder in internal storage, and falls back to monospace. isMissingFont checks a name only
 * against the fonts asset folder.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * Class load font
 */
public class FontLoader {
    /**
     * Asset fonts are keyed by path, such as "fonts/x.ttf", and internal-storage fonts by bare
     * file name. Failed loads are never stored, so they are retried on the next request.
     */
    private final static Hashtable fontCache = new Hashtable<>();
    /**
     * Sorted listing of the fonts asset folder, filled on the first isMissingFont call and never
     * refreshed.
     */
    private static String[] fontNames;

    private static Typeface loadFontFile(Context context, File fontFile) throws IOException {
        synchronized (fontCache) {
            if (!fontCache.containsKey(fontFile.getName())) {
                try {
                    Typeface font = Typeface.createFromFile(fontFile);
                    fontCache.put(fontFile.getName(), font);
                } catch (Exception e) {
                    throw new IOException("Could not get typeface '" + fontFile + "' because " + e.getMessage());
                }
            }
            return (Typeface) fontCache.get(fontFile.getName());
        }
    }

    /**
     * Get type face
     */
    public synchronized static Typeface getTypeface(final Context context, String file) {
        Typeface typeface = null;
        if (file == null || file.isEmpty()) {
            typeface = Typeface.MONOSPACE;
        } else {
            try {
                // Each failing step throws into the next catch, so the search runs assets/fonts,
                // then assets/fonts_premium, then internal storage.
                typeface = loadFont(context, "fonts/" + file);
            } catch (Exception e1) {
                try {
                    typeface = loadFont(context, "fonts_premium/" + file);
                } catch (Exception e2) {
                    try {
                        File dir = new File(context.getFilesDir(), "fonts/");
                        File f = new File(dir, file);
                        // A missing file falls through to the monospace fallback below, and a load
                        // error there is swallowed with the same result.
                        if (f.exists()) {
                            return loadFontFile(context, f);
                        }
                    } catch (Exception ignored) {
                    }
                    typeface = Typeface.MONOSPACE;
                }
            }
        }

        return typeface;
    }

    /**
     * Check missing font
     *
     * @return true if missing font
     */
    public static boolean isMissingFont(Context context, String file) {
        try {
            AssetManager assetManager = context.getAssets();
            if (fontNames == null) {
                fontNames = assetManager.list("fonts");
                Arrays.sort(fontNames);
            }
            // The array was sorted for binarySearch. For example, listing {a.ttf, b.ttf} with file
            // c.ttf gives a negative index and true, as does any name found only under
            // fonts_premium or in storage.
            if (Arrays.binarySearch(fontNames, file) >= 0 || file.equalsIgnoreCase("monospace")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any failure, including a null file name, reports the font as not missing.
            return false;
        }
    }

    private static Typeface loadFont(Context context, String path) throws IOException {
        if (path.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        } else {
            synchronized (fontCache) {
                if (!fontCache.containsKey(path)) {
                    try {
                        Typeface t = Typeface.createFromAsset(context.getAssets(), path);
                        fontCache.put(path, t);
                    } catch (Exception e) {
                        throw new IOException("Could not get typeface '" + path + "' because " + e.getMessage());
                    }
                }
                return (Typeface) fontCache.get(path);
            }
        }
    }
}
