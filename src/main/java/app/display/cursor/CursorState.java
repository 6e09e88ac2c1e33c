/*
 * Holds a cursor's x and y position, an enabled flag that starts true and can be set or flipped,
 * and a limit of 1000.
 */
package app.display.cursor;

public class CursorState {
    private float x;
    private float y;
    private boolean enabled = true;
    /**
     * No setter changes the limit, so every instance reports 1000.
     */
    private int limit = 1000;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void toggleEnabled() {
        enabled = !enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLimit() {
        return limit;
    }
}
