/*
 * Two keyboard layouts; KeyboardManager stores FULL_KEYBOARD as true.
 */
package app.fullkeyboard;

public enum KeyboardLayout {
    COMPACT_KEYBOARD, FULL_KEYBOARD
}
