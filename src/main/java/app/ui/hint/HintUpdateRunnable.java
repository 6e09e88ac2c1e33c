/*
 * Runnable that holds a HintDisplayFragment; appendText posts it to the fragment's handler.
 */
package app.ui.hint;

class HintUpdateRunnable implements Runnable {
    final HintDisplayFragment fragment;

    HintUpdateRunnable(HintDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

    }
}
