/*
 * Runnable posted by showText that shows a short toast with the given text. The toast is skipped
 * if the fragment has no context by the time it runs.
 */
package app.calc.display;

import android.widget.Toast;

class ShowToastStringRunnable implements Runnable {
    final AbstractDisplayFragment owner;
    final String text;

    ShowToastStringRunnable(AbstractDisplayFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        if (owner.getContext() != null)
            Toast.makeText(owner.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
