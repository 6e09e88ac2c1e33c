/*
 * Starts the calculator through the manifest's launcher intent and checks the fragments, views and
 * drawer menu it shows. It also checks that the keyboard chosen in the drawer is used on the next
 * start. Finally it counts launches to find when the upgrade dialog appears. Within one test,
 * every launch shares the same stored preferences, so the launch count and the keyboard choice
 * carry over from one launch to the next.
 */
package com.soltavik.calc.casio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calc.display.ComputeDisplayFragment;
import app.fullkeyboard.FullKeyboardFragment;
import app.fullkeyboard.KeyboardLayout;
import app.fullkeyboard.KeyboardManager;
import app.fullkeyboard.SimpleKeyboardFragment;

/**
 * The app's start: the manifest's launcher intent opens the calculator with its display, keyboard and drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ScienceCalculatorActivityTest {

    private ScienceCalculatorActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Only the class name is taken from the manifest; the activity built below is always
        // ScienceCalculatorActivity.
        String name = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launcher.setClassName(context, name);
        ScienceCalculatorActivity activity = Robolectric.buildActivity(ScienceCalculatorActivity.class, launcher)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the fragment currently placed in the given container view, or null if there is none.
     */
    private static Fragment in(ScienceCalculatorActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void launcherOpensDisplayKeyboardAndDrawer() {
        ScienceCalculatorActivity activity = launch();
        assertTrue(in(activity, R.id.display_container) instanceof ComputeDisplayFragment);
        assertNotNull(activity.findViewById(R.id.display_view));
        assertTrue(in(activity, R.id.keyboard_container) instanceof FullKeyboardFragment);
        assertNotNull(activity.findViewById(R.id.key_equal));
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        assertNotNull(drawer.getHeaderView(0).findViewById(R.id.btnUpgradePremium));
        // the drawer marks the display and the keyboard in use
        assertTrue(drawer.getMenu().findItem(R.id.nav_compute).isChecked());
        assertTrue(drawer.getMenu().findItem(R.id.nav_full_keyboard).isChecked());
        // the first launch offers no upgrade
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PremiumDialog"));
    }

    @Test
    public void drawerSwitchesToTheCompactKeyboardWhichTheNextStartKeeps() {
        ScienceCalculatorActivity activity = launch();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // Choosing the compact keyboard finishes the activity and starts it again, after saving
        // the choice where KeyboardManager reads it.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_compact_keyboard));
        assertTrue(activity.isFinishing());
        assertEquals(ScienceCalculatorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(KeyboardLayout.COMPACT_KEYBOARD, new KeyboardManager(activity).getKeyboardLayout());

        ScienceCalculatorActivity next = launch();
        assertTrue(in(next, R.id.keyboard_container) instanceof SimpleKeyboardFragment);
    }

    @Test
    public void everyTenthLaunchOffersTheUpgrade() {
        // Runs nine launches, numbered one to nine, and none of them may show the dialog; the
        // tenth launch, just below, must show it.
        for (int i = 1; i < 10; i++) {
            assertNull(launch().getSupportFragmentManager().findFragmentByTag("PremiumDialog"));
        }
        assertNotNull(launch().getSupportFragmentManager().findFragmentByTag("PremiumDialog"));
    }
}
