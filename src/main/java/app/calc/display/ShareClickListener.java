/*
 * Click listener on the activity's share button that calls the owning fragment's shareImage.
 */
package app.calc.display;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final AbstractDisplayFragment owner;

    ShareClickListener(AbstractDisplayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.shareImage();
    }
}
