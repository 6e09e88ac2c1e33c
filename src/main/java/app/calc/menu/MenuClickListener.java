/*
 * Routes clicks from a PopupMenu to the host BasicListener. For each id it knows, it first calls
 * host.restoreLast() and then one insert method of the host, so the host is restored before
 * anything is inserted.
 */
package app.calc.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.calculator.presenter.menu.BasicListener;

public class MenuClickListener implements PopupMenu.OnMenuItemClickListener{
    private BasicListener host;

    public MenuClickListener(BasicListener host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each case pairs a menu id with one insert call, e.g. insert_nth_root leads to
        // insertSinh. Ids not listed reach no host method.
        switch (item.getItemId()){
            case R.id.insert_nth_root:
                host.restoreLast();
                host.insertSinh();
                break;
            case R.id.insert_percent:
                host.restoreLast();
                host.insertArcCoth();
                break;

            case R.id.insert_integral:
                host.restoreLast();
                host.insertArcCosh();
                break;
            case R.id.insert_fraction:
                host.restoreLast();
                host.insertArcSinh();
                break;
            case R.id.insert_product:
                host.restoreLast();
                host.insertArcTanh();
                break;
            case R.id.insert_sum:
                host.restoreLast();
                host.insertTanh();
                break;

            case R.id.insert_factorial:
                host.restoreLast();
                host.insertCoth();
                break;
            case R.id.insert_subscript:
                host.restoreLast();
                host.insertCosh();
                break;
        }
        // Always returns false, which for PopupMenu.OnMenuItemClickListener reports the click as
        // not consumed, even for the items handled above.
        return false;
    }
}
