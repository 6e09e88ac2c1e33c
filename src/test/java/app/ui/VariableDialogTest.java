/*
 * Opens the variables dialog from the drawer with store A preset to 5. It checks that nine entries
 * are listed, and that a long press on the first one sets A back to 0.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import app.token.special.VariableFactory;
import app.util.matrix.Vector2;
import keys.NumberValue;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Variables, from the drawer: the dialog lists A-F, X, Y and M with their values; a long press resets one to 0. */
@RunWith(RobolectricTestRunner.class)
public class VariableDialogTest {

    @Test
    public void variablesAreListedAndLongPressResetsOne() {
        // A is set before the activity is built, so the list starts out holding a nonzero value
        // for the reset to clear.
        VariableFactory.getInstance().createStoreA().setValue(new Vector2(new NumberValue(5)));
        ScienceCalculatorActivity host = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup().get();
        NavigationView drawer = host.findViewById(R.id.navigation_view);
        host.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_variable));
        // Idling lets the fragment transaction started by the drawer item commit, so the tag
        // lookup finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AboutFragment dialog = (AboutFragment) host.getSupportFragmentManager().findFragmentByTag("VariableFragment");
        RecyclerView list = dialog.getView().findViewById(R.id.history_list);
        assertEquals(9, list.getAdapter().getItemCount());
        // Child 0 is A's row; its long press must reset the value held in the shared store.
        list.getChildAt(0).performLongClick();
        assertEquals("0", VariableFactory.getInstance().createStoreA().getElements().get(0).toString());
    }
}
