/*
 * Carries the outcome of a three-unknown solve: either three Vector2 roots or flags for no or
 * infinite solutions. ThreeVariablesSolutionStep reads the flags first and only then the roots.
 * equals and hashCode cover all five fields, so equal results hash alike.
 */
package app.solver.model;

import app.util.matrix.Vector2;
import java.io.Serializable;

public class CubicResult implements Serializable {

    private Vector2 xRoot;

    private Vector2 yRoot;

    private Vector2 zRoot;

    private boolean noSolution;

    private boolean infiniteSolution;

    /**
     * Both flags stay false here, which is what marks a result as carrying roots.
     */
    public CubicResult(Vector2 xRoot, Vector2 yRoot, Vector2 zRoot) {
        this.xRoot = xRoot;
        this.yRoot = yRoot;
        this.zRoot = zRoot;
    }

    /**
     * All three roots stay null, so two results built this way are equal exactly when both flags
     * match.
     */
    public CubicResult(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }

    public Vector2 getZ() {
        return zRoot;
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
        if (!(o instanceof CubicResult)) return false;

        CubicResult that = (CubicResult) o;

        if (noSolution != that.noSolution) return false;
        if (infiniteSolution != that.infiniteSolution) return false;
        if (getX() != null ? !getX().equals(that.getX()) : that.getX() != null) return false;
        if (getY() != null ? !getY().equals(that.getY()) : that.getY() != null) return false;
        return getZ() != null ? getZ().equals(that.getZ()) : that.getZ() == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 in the order X, Y, Z, noSolution, infiniteSolution; a
        // no-solution result with null roots steps through 0, 0, 0, 1 and ends at 31.
        int result = getX() != null ? getX().hashCode() : 0;
        result = 31 * result + (getY() != null ? getY().hashCode() : 0);
        result = 31 * result + (getZ() != null ? getZ().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSolution ? 1 : 0);
        return result;
    }
}
