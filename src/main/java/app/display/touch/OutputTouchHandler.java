/*
 * Turns horizontal swipes over the output view into precision changes for a listener. A touch down
 * records the start point and starts tracking. Each move that travels at least the view's text
 * width from the last recorded x fires one step and re-anchors there, so a long swipe fires
 * several steps. Lifting the finger, or calling endGesture, stops tracking until the next down.
 * With no listener set every event is ignored, including the down.
 */
package app.display.touch;

import android.view.MotionEvent;

import com.soltavik.calc.casio.view.display.OutputView;

public class OutputTouchHandler {
    private OutputView output;
    private int state = 1;  //1: tracking movement, 2: gesture done
    private PrecisionListener listener;
    /**
     * Anchor x: set on touch down and moved to the current x after each step that fires.
     */
    private float downX;
    private float downY;

    public OutputTouchHandler(OutputView output) {
        this.output = output;
    }

    /**
     * Stops reacting to movement until the next touch down.
     */
    public void endGesture() {
        state = 2;
    }

    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    public void handleTouch(MotionEvent motionEvent) {
        if (listener != null) {
            switch (motionEvent.getAction()) {
                //start tracking
                case MotionEvent.ACTION_DOWN:
                    this.downX = motionEvent.getX();
                    this.state = 1;
                    this.downY = motionEvent.getY();
                    break;
                //finger lifted
                case MotionEvent.ACTION_UP:
                    this.state = 2;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //horizontal swipe changes the precision
                    if (this.state == 1) {
                        float centerX = motionEvent.getX();
                        // dx is positive when the finger is left of the anchor, which gives an
                        // increase; moving right gives a decrease.
                        float dx = (this.downX - centerX);
                        //the difference must be at least the text width
                        if (Math.abs(dx) >= 1f * output.getTextWidth()) {
                            if (dx < 0) {
                                listener.onPrecisionDecrease();
                            } else {
                                listener.onPrecisionIncrease();
                            }
                            this.downX = centerX;
                        }
                    }
                    break;
            }
        }
    }

    public void setListener(PrecisionListener listener) {
        this.listener = listener;
    }
}
