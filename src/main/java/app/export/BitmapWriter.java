package app.export;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a PNG file, making its folder first.
 */
public class BitmapWriter {

    /**
     * @return whether the file was written
     */
    public boolean write(File file, Bitmap bitmap) {
        File folder = file.getParentFile();
        // A bare file name has no parent and needs no folder. A failed mkdirs ends the write
        // before any file opens.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
