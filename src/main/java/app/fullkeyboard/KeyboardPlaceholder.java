/*
 * Empty public class with no members, state or behaviour.
 */
package app.fullkeyboard;

public class KeyboardPlaceholder {
}
