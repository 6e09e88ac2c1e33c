/*
 * Lists the three angle units, each carrying a short label that getLabel returns.
 */
package calc.evaluator;

public enum AngleUnit {
    DEGREE("DEG"),
    RADIAN("RAD"),
    GRADIAN("GRA");

    private String label;

    AngleUnit(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
