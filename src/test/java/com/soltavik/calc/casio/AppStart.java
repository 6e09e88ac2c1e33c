/*
 * Launches the app the way a home screen would and saves what the first screen looks like. The
 * launcher activity is found from the manifest, loaded by name, started, and left to settle. The
 * screen is then drawn twice, written as a PNG, and every visible text is printed.
 */
package com.soltavik.calc.casio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start, as the host does it: launches the manifest's launcher activity on a phone-sized screen, lets it
 * settle, writes target/start.png and prints the texts on screen. Run by the README's start command, not by the
 * default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The launcher intent is limited to this package, so activities from other apps cannot
        // match it.
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // fail throws an AssertionError, so the test stops here when no activity answers the
        // launcher intent.
        if (found.isEmpty()) fail("The manifest names no launcher activity.");
        // When several activities match, the first one returned is the one started.
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity, and
            // the catch does not handle that case.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            fail("The launcher activity " + name + " is not in the build yet.");
            // fail never returns normally, but the compiler does not know that; without this
            // return, type would not be definitely assigned below.
            return;
        }
        // This makes the intent explicit, so the activity gets the same intent a real launch would
        // hand it.
        launcher.setClassName(context, name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs any work the activity posted while starting, before the screen is measured.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The qualifiers give 360x640 dp at xxhdpi, which is three pixels per dp, so the decor
        // view and bitmap are about 1080x1920 pixels. NATIVE graphics mode is what makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // a first frame, in which the key labels shrink to fit their keys
        root.draw(new Canvas(bitmap));
        // Lets the relayout that the first frame triggered run, so the second draw sees the final
        // label sizes.
        shadowOf(Looper.getMainLooper()).idle();
        // Zero is fully transparent in ARGB_8888, so the second frame is drawn on a cleared bitmap
        // and not over the first one.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; screenshot: " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Walks the view tree depth first, printing each text before the texts of its children. A view
     * that is not VISIBLE is skipped together with all of its children, and empty texts are not
     * printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
