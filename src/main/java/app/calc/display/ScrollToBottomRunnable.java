/*
 * Runnable posted by fullScrollDown that scrolls the fragment's vertical scroll view to its
 * bottom. It does nothing when the layout has no scroll view.
 */
package app.calc.display;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {
    final AbstractDisplayFragment owner;

    ScrollToBottomRunnable(AbstractDisplayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //scrollToBottom
        if (owner.scrollView != null) {
            owner.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
