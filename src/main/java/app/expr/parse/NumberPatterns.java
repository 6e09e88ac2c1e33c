/*
 * Anchored patterns that match a leading run of digits for decimal numbers (with an optional
 * fraction and exponent), octal, hexadecimal and binary numbers.
 */
package app.expr.parse;

import java.util.regex.Pattern;

public class NumberPatterns {

    public static final Pattern DECIMAL_PATTERN = Pattern.compile("^([0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?)|^([0-9]+)");

    public static final Pattern OCTAL_PATTERN = Pattern.compile("^[0-7]+");

    public static final Pattern HEX_PATTERN = Pattern.compile("^[0-9a-fA-F]+");

    public static final Pattern BINARY_PATTERN = Pattern.compile("^[01]+");
}
