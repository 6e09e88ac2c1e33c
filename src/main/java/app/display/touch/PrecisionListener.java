/*
 * Receives one call for each precision step from a touch gesture.
 */
package app.display.touch;

public interface PrecisionListener {
    void onPrecisionIncrease();

    void onPrecisionDecrease();
}
