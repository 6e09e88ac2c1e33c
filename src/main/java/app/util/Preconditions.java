/*
 * Argument checks that throw at once. requireNonNull throws a NullPointerException with no
 * message; checkArgument uses String.valueOf, so a null message becomes "null".
 */
package app.util;

public final class Preconditions {

    public static Object requireNonNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression,
                                     Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
