/*
 * Holds the settings that steer one evaluation: angle unit, evaluation mode, coordinate mode,
 * precision, a complex flag and a list of variable ids to keep. Instances start from create() with
 * fixed defaults, or from fromContext() with app preferences. They are then tuned through setters
 * that return the same object, so calls can be chained. A caller that needs a changed setting for
 * one step takes a copy through copyOf() or duplicate(), so the original stays as it was.
 */
package calc.evaluator;

import android.content.Context;
import app.settings.AppPreferences;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Evaluation settings; copies made by duplicate() have their own variableToKeep list.
 */
public class EvaluateConfig implements Serializable, Cloneable {
    /**
     * These are the defaults create() gives: radians, exact FRACTION output, POLAR_COORS
     * coordinate mode, precision 30, no kept variables and complex mode off.
     */
    private AngleUnit trigMode = AngleUnit.RADIAN;
    private EvalMode evalMode = EvalMode.FRACTION;
    private EvalMode coordMode = EvalMode.POLAR_COORS;
    private int precision = 30;
    private ArrayList<Integer> variableToKeep = new ArrayList<>();
    private boolean complexMode = false;

    private EvaluateConfig() {
    }

    public static EvaluateConfig create() {
        return new EvaluateConfig();
    }

    public static EvaluateConfig fromContext(Context context) {
        AppPreferences settings = AppPreferences.create(context);
        EvaluateConfig config = EvaluateConfig.create();
        // A simple keypad gives exact FRACTION output; any other keypad gives DECIMAL.
        config.setEvalMode(settings.isSimpleKeypad()
                ? EvalMode.FRACTION
                : EvalMode.DECIMAL);
        config.setTrigMode(settings.getAngleUnit());
        // Precision is taken from getDefaultPrecision(), so it follows that preference
        // value.
        config.setPrecision(settings.getDefaultPrecision());
        config.setCoordMode(settings.getComplexMode());
        return config;
    }

    /**
     * The polar and derivative paths in MathEvaluator use this copy before a one-off change such
     * as setComplexMode(true), so the caller's config keeps its settings.
     */
    public static EvaluateConfig copyOf(EvaluateConfig settings){
        return settings.duplicate();
    }

    public EvaluateConfig setPrecision(int precision) {
        this.precision = precision;
        return this;
    }

    public EvaluateConfig setTrigMode(AngleUnit trigMode) {
        this.trigMode = trigMode;
        return this;
    }

    public EvaluateConfig setCoordMode(EvalMode coordMode) {
        this.coordMode = coordMode;
        return this;
    }

    /**
     * @param complexMode - value returned from {@link AppPreferences#getComplexMode()}
     */
    public EvaluateConfig setComplexMode(boolean complexMode) {
        this.complexMode = complexMode;
        return this;
    }

    /**
     * Replaces the kept list rather than extending it: calling with (3, 5) after (7) leaves [3,
     * 5]. Duplicates are kept as given, and a call with no arguments empties the list.
     */
    public EvaluateConfig setVariablesToKeep(int... variables) {
        variableToKeep.clear();
        for (int i : variables) {
            variableToKeep.add(i);
        }
        return this;
    }

    public EvaluateConfig setEvalMode(EvalMode evalMode) {
        this.evalMode = evalMode;
        return this;
    }

    public EvalMode getCoordMode() {
        return coordMode;
    }

    public boolean containsVariable(int id) {
        for (Integer i : variableToKeep) {
            // i is unboxed here, so ids are compared by value, not by reference.
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    public AngleUnit getTrigMode() {
        return trigMode;
    }

    public EvalMode getEvalMode() {
        return evalMode;
    }

    public boolean isComplexMode() {
        return complexMode;
    }

    public EvaluateConfig duplicate() {
        try {
            // super.clone() copies every field, including the list reference, so the next line
            // gives the copy a list of its own.
            EvaluateConfig copy = (EvaluateConfig) super.clone();
            copy.variableToKeep = new ArrayList<>(variableToKeep);
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return EvaluateConfig.create();
        }
    }

    @Override
    public Object clone() {
        // Routes the standard clone() through duplicate(), so both give the same copy with a
        // separate list.
        return duplicate();
    }

    @Override
    public String toString() {
        return "EvaluateConfig{" +
                "trigMode=" + trigMode +
                ", evalMode=" + evalMode +
                ", precision=" + precision +
                ", variableToKeep=" + variableToKeep +
                ", complexMode=" + complexMode +
                '}';
    }
}
