/*
 * Supplies layout resource ids for the compact and full keyboards.
 */
package app.fullkeyboard;

interface KeyboardIdProvider {
    int getSimpleKeyboardId();

    int getFullKeyboardId();
}
