/*
 * Runnable posted by showMessage that shows a short toast for a string resource id, using the
 * fragment's context at the time it runs.
 */
package app.calc.display;

import android.widget.Toast;

class ShowToastResIdRunnable implements Runnable {
    final AbstractDisplayFragment owner;
    final int resId;

    ShowToastResIdRunnable(AbstractDisplayFragment owner, int resId) {
        this.owner = owner;
        this.resId = resId;
    }

    @Override
    public void run() {
        Toast.makeText(owner.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
