package calc.evaluator;

/**
 * Evaluation modes; only DECIMAL and FRACTION carry a label.
 */
public enum EvalMode {
    DECIMAL("DEC"),
    FRACTION("FRAC"),

    /**
     * evaluating by polar coordinates
     * Ex: [2, 3.14] or [1, 0]
     */
    POLAR_COORS,

    /**
     * evaluate complex
     * Ex: 3 + 5i or 4
     */
    COMPLEX,

    /**
     * evaluate DMS
     * Ex: 3" 40' 10"
     */
    DMS,

    /**
     * polar to rectangular coordinates
     */
    POL_TO_REC,
    REC_TO_POL, // rectangular to polar coordinates


    /**
     * x mod y
     */
    DIV_MOD,

    /**
     * matrix
     */
    MATRIX,

    DERIVATIVE;

    private String label;

    EvalMode(String label) {
        this.label = label;
    }

    /**
     * Modes declared without a label use this constructor, so getLabel() returns null for them.
     */
    EvalMode() {
    }

    public String getLabel() {
        return label;
    }
}
