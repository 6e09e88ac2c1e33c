/*
 * Declares cursor moves in four directions and a full scroll down.
 */
package app.display.cursor;

public interface CursorNavigator {
    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    void fullScrollDown();
}
