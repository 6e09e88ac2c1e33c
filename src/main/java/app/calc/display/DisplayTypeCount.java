package app.calc.display;

/**
 * the count of display types
 */

public class DisplayTypeCount {
    /**
     * Follows the number of DisplayType constants, so adding or removing a constant changes it.
     */
    public static final int count = DisplayType.values().length;
}
