package app.calc.display;

import android.view.View;

import com.soltavik.calc.casio.R;
import com.soltavik.common.debug.DebugLog;

/**
 * Tapping the output presses the S⇔D key, which toggles the form of the result shown.
 */
class ComputeClickListener implements View.OnClickListener {
    final ComputeDisplayFragment owner;

    ComputeClickListener(ComputeDisplayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (DebugLog.DEBUG) DebugLog.log("ComputeDisplayFragment", "onClick() called with: view = [" + v + "]");
        // Does nothing before a presenter has been set.
        if (owner.host != null) {
            owner.host.getModel().setStartIndex(R.id.key_Y);
        }
    }
}
