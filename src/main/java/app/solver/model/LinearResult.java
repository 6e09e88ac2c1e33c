/*
 * Carries the outcome of a two-unknown solve, either X and Y as Vector2 roots or flags for no or
 * infinite solutions; TwoVariablesSolutionStep checks the flags before reading any root.
 */
package app.solver.model;

import app.util.matrix.Vector2;
import java.io.Serializable;

public class LinearResult implements Serializable {

    private boolean noSolution;

    private boolean infiniteSolution;

    private Vector2 xRoot;

    private Vector2 yRoot;

    /**
     * Both flags stay false, so the step presenter goes straight to showing roots.
     */
    public LinearResult(Vector2 xRoot, Vector2 yRoot) {
        this.xRoot = xRoot;
        this.yRoot = yRoot;
    }

    /**
     * Roots stay null, so equals then compares only the flags.
     */
    public LinearResult(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }

    public Vector2 getX() {
        return xRoot;
    }

    public Vector2 getY() {
        return yRoot;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSolution() {
        return infiniteSolution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearResult)) return false;

        LinearResult that = (LinearResult) o;

        if (noSolution != that.noSolution) return false;
        if (infiniteSolution != that.infiniteSolution) return false;
        if (getX() != null ? !getX().equals(that.getX()) : that.getX() != null) return false;
        return getY() != null ? getY().equals(that.getY()) : that.getY() == null;
    }

    @Override
    public int hashCode() {
        // Null roots count as 0, so an infinite-solution result steps through 0, 0, 0 and ends at
        // 31*0+1 = 1.
        int result = getX() != null ? getX().hashCode() : 0;
        result = 31 * result + (getY() != null ? getY().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSolution ? 1 : 0);
        return result;
    }
}
