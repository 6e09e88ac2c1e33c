/*
 * Animator listener for the output view's fade-out. When the fade ends it clears the output by
 * displaying an empty list; its other callbacks do nothing.
 */
package app.calc.display;

import android.animation.Animator;

import java.util.ArrayList;

class ClearOnAnimationEndListener implements Animator.AnimatorListener {
    final ComputeDisplayFragment owner;

    ClearOnAnimationEndListener(ComputeDisplayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.output.display(new ArrayList<>());
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
