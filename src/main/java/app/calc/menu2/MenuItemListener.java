/*
 * Routes clicks in the complex mode popup to an insert or conversion method of the target. Each
 * listed item and any unknown one returns false from onMenuItemClick.
 */
package app.calc.menu2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.calc.callback.CalcViewListener;

class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Set once by the constructor; all clicks are sent to this listener.
     */
    private CalcViewListener target;

    MenuItemListener(CalcViewListener target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menu resource must use these IDs. Each case calls exactly one method on the target
        // and ignores its return value.
        switch (item.getItemId()) {
            // Respond to menu item click.
            case R.id.item_num_out:
                target.toRectangularForm();
                return false;
            case R.id.item_to_decimal:
                target.toPolarForm();
                return false;
            case R.id.item_fraction:
                target.insertIm();
                return false;
            case R.id.item_sin:
                target.insertArg();
                return false;
            case R.id.item_cos:
                target.insertRe();
                return false;
            case R.id.button_shift:
                target.insertConjugate();
                return false;
        }
        return false;
    }
}
