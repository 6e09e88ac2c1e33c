package app.symbol.vector;

import app.tokens.vectors.VectorValue;
import app.util.matrix.Matrix;
import matrix.MatrixMemory;

/**
 * The vector memories VctA, VctB and VctC: one-row matrices, shared by every token handed out,
 * as MatrixMemory does for MatA to MatC. VctAns reads the answer memory that the last result
 * was stored in.
 */
public class VectorStore {
    /**
     * These are static, so every token handed out for VctA wraps this same 1 by 3 matrix, and a
     * value set through one is seen through all.
     */
    private static final Matrix vctA = MatrixMemory.createMatrix(1, 3);
    private static final Matrix vctB = MatrixMemory.createMatrix(1, 3);
    private static final Matrix vctC = MatrixMemory.createMatrix(1, 3);
    private static final VectorStore instance = new VectorStore();

    private VectorStore() {
    }

    public static VectorStore getInstance() {
        return instance;
    }

    public VectorValue getVectorA() {
        return new StoredVector("VctA", 144, vctA);
    }

    public VectorValue getVectorB() {
        return new StoredVector("VctB", 145, vctB);
    }

    public VectorValue getVectorC() {
        return new StoredVector("VctC", 146, vctC);
    }

    public VectorValue getDefaultVector() {
        // This wraps whatever matrix the answer memory returns at the time of the call. Each call
        // fetches it again.
        return new StoredVector("VctAns", 147, MatrixMemory.getInstance().getMatrixAnswer().getMatrix());
    }

    private static class StoredVector extends VectorValue {
        private final Matrix matrix;

        StoredVector(String name, int code, Matrix matrix) {
            super(name, code);
            this.matrix = matrix;
        }

        @Override
        public void setMatrix(Matrix matrix) {
            // This copies into the shared matrix instead of replacing the reference, so other
            // tokens of the same memory see the new value.
            this.matrix.copyFrom(matrix);
        }

        @Override
        public Matrix getMatrix() {
            return matrix;
        }
    }
}
