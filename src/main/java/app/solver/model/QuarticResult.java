/*
 * Carries the result of a four-unknown solve: either four Vector2 roots X, Y, Z and T, or flags
 * for no or infinite solutions. It follows the CubicResult pattern with an extra tRoot, which is
 * read through getT. equals and hashCode use that field directly. Unlike CubicResult, it does not
 * implement Serializable.
 */
package app.solver.model;

import app.util.matrix.Vector2;

public class QuarticResult{

    private Vector2 zRoot;

    private Vector2 xRoot;

    private Vector2 yRoot;

    private Vector2 tRoot;

    private boolean noSolution;

    private boolean infiniteSolution;

    /**
     * Both flags stay false, so a result built here counts as having roots.
     */
    public QuarticResult(Vector2 xRoot, Vector2 yRoot, Vector2 zRoot, Vector2 tRoot) {
        this.xRoot = xRoot;
        this.yRoot = yRoot;
        this.zRoot = zRoot;
        this.tRoot = tRoot;
    }

    /**
     * All four roots stay null, so only the flags decide whether two such results are equal.
     */
    public QuarticResult(boolean noSolution, boolean infiniteSolution){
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

    public Vector2 getT(){
        return tRoot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuarticResult)) return false;

        QuarticResult that = (QuarticResult) o;

        if (noSolution != that.noSolution) return false;
        if (infiniteSolution != that.infiniteSolution) return false;
        if (getX() != null ? !getX().equals(that.getX()) : that.getX() != null) return false;
        if (getY() != null ? !getY().equals(that.getY()) : that.getY() != null) return false;
        if (getZ() != null ? !getZ().equals(that.getZ()) : that.getZ() != null) return false;
        return tRoot != null ? tRoot.equals(that.tRoot) : that.tRoot == null;
    }

    @Override
    public int hashCode() {
        // Folds X, Y, Z and T, then the two flags, with 31; a no-solution result steps through 0,
        // 0, 0, 0, 1 and ends at 31.
        int result = getX() != null ? getX().hashCode() : 0;
        result = 31 * result + (getY() != null ? getY().hashCode() : 0);
        result = 31 * result + (getZ() != null ? getZ().hashCode() : 0);
        result = 31 * result + (tRoot != null ? tRoot.hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSolution ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields under the label FourParamsRoot.
        return "FourParamsRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", z=" + zRoot +
                ", t=" + tRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSolution +
                '}';
    }
}
