/*
 * Copies a folder of app assets, including its subfolders, to a path on the device. copyAssets
 * lists one asset folder, creates the target folder, and for each entry either copies it as a file
 * or recurses into it. It returns true only when every copy succeeded. A failure is logged and
 * turns the result false, but the rest of the entries are still copied.
 */
package app.util3;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Reads in 1024-byte chunks until read returns -1; only `read` bytes are written because
        // the last chunk is usually shorter.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static boolean copyAssets(AssetManager assetManager, String fromAssetPath, String toPath) {
        boolean result = true;
        try {
            String[] files = assetManager.list(fromAssetPath);
            new File(toPath).mkdirs();
            for (String file : files) {
                // names with a dot are files, the rest are folders
                if (file.contains(".")) {
                    // &= keeps the result false once any copy fails, while the loop still goes on
                    // with the remaining entries.
                    result &= copyAsset(assetManager,
                            fromAssetPath + "/" + file,
                            toPath + "/" + file);
                } else {
                    result &= copyAssets(assetManager,
                            fromAssetPath + "/" + file,
                            toPath + "/" + file);
                }

            }
        } catch (Exception e) {
            // Any failure, including one from listing, is logged and reported as false instead of
            // being thrown to the caller.
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private static boolean copyAsset(AssetManager assetManager, String fromAssetPath, String toPath) {
        boolean result = true;
        try (InputStream in = assetManager.open(fromAssetPath)) {
            // a listing may name nested files by their relative path ("en/Basic.md"): their folder is made here
            new File(toPath).getParentFile().mkdirs();
            //noinspection ResultOfMethodCallIgnored
            new File(toPath).createNewFile();
            // FileOutputStream truncates an existing file, so a repeated copy replaces the earlier
            // content rather than appending to it.
            try (OutputStream out = new FileOutputStream(toPath)) {
                copyStream(in, out);
                out.flush();
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
