/*
 * Animator listener that shows a stored list on the owner fragment's output when the animation
 * starts. The end, cancel and repeat callbacks do nothing.
 */
package app.calc.display;

import android.animation.Animator;

import java.util.List;

/**
 * Shows the result on the output as its fade-in starts.
 */
class ShowOutputAnimatorListener implements Animator.AnimatorListener {
    final ComputeDisplayFragment owner;
    /**
     * The list passed to output.display. It is kept from construction until the animation starts.
     */
    final List list;

    ShowOutputAnimatorListener(ComputeDisplayFragment owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Showing the list on start, not on end, puts it in place before any frame of the
        // animation is drawn.
        owner.output.display(list);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
