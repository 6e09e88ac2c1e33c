package app.calc.menu2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.calc.callback.CalcViewListener;

class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    private CalcViewListener target;

    MenuItemListener(CalcViewListener target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to menu item click.
            case R.id.item_num_out:
                target.isVisible();
                return false;
            case R.id.item_to_decimal:
                target.isRunning2();
                return false;
            case R.id.item_fraction:
                target.onSetValue();
                return false;
            case R.id.item_sin:
                target.onEvaluate();
                return false;
            case R.id.item_cos:
                target.onSolve();
                return false;
            case R.id.button_shift:
                target.showKeypad();
                return false;
        }
        return false;
    }
}
