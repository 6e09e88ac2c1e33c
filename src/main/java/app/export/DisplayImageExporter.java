/*
 * Renders a DisplayView over a copy of a background drawable into an ARGB bitmap, saves it as a
 * PNG under the app's files directory and returns a FileProvider content URI for it. The view's
 * cursor is switched off while drawing and then restored, so the saved image has no cursor. The
 * result is null when the PNG write fails or the URI lookup throws.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.soltavik.calc.casio.view.display.DisplayView;

import java.io.File;

/**
 * The exporter, responsible for saving image to storage
 *
 */
public class DisplayImageExporter {
    private Context context;

    public DisplayImageExporter(Context context) {
        this.context = context;
    }

    /**
     * Export input to image, and return the path to this image
     *
     * @param inputView - the view wrap input
     * @param background - the background to draw
     * @return - the path to image
     */
    public Uri exportImage(DisplayView inputView, Drawable background) {
        // Remember the caller's cursor setting so it can be restored once the view has been drawn.
        boolean oldCursor = inputView.isCursorEnable();
        inputView.setCursorEnable(false);

        int measuredHeight = inputView.getMeasuredHeight();
        int measuredWidth = inputView.getMeasuredWidth();
        // Uses the last measured size, so the view must already have been laid out; a zero width
        // or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);

        // Draws a fresh drawable from the constant state, so setBounds here does not change the
        // bounds of the caller's background drawable.
        Drawable draw = background.getConstantState().newDrawable();
        draw.setBounds(new Rect(0, 0, measuredWidth, measuredHeight));

        Canvas canvas = new Canvas(bitmap);
        draw.draw(canvas);
        inputView.draw(canvas);
        inputView.setCursorEnable(oldCursor);

        File mFolder = new File(context.getFilesDir(), "images");
        // The same file name is used on each call, so every export overwrites the previous one.
        File file = new File(mFolder, "tmp.png");
        BitmapWriter writer = new BitmapWriter();
        boolean write = writer.write(file, bitmap);
        // The pixels are already written to the file, so the bitmap memory is freed before the URI
        // is built.
        bitmap.recycle();

        if (write) {
            try {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority; that case is caught, and the method returns
                // null.
                return FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider",
                        file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
