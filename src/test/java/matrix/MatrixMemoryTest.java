/*
 * Tests MatrixMemory, the singleton matrix store: matrix A must survive a save and load through
 * the app context, and the answer slot must hold a copy that is separate from the matrix passed to
 * setAnswer.
 */
package matrix;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.expr.parse.ExpressionUtil;
import app.util.matrix.Vector2;
import keys.Keys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatrixMemoryTest {

    @Test
    public void memoriesAreKeptAcrossSaveAndLoad() {
        Context context = RuntimeEnvironment.getApplication();
        MatrixMemory memory = MatrixMemory.getInstance();
        // resize(1, 2) leaves a 1×2 matrix of zeros, and setting row 0, column 1 to 7 gives
        // "{0,7}".
        memory.getMatrixA().resize(1, 2).getMatrix().set(0, 1, new Vector2(Keys.seven()));
        memory.save(context);
        // Changing the shape to 3×3 between save and load means the load has to restore the saved
        // 1×2 shape as well as the cell value.
        memory.getMatrixA().resize(3, 3);
        memory.load(context);
        assertEquals("{0,7}", memory.getMatrixA().toString());
    }

    @Test
    public void theAnswerMemoryKeepsItsOwnCopyOfTheResult() {
        AbstractMatrix result = MatrixMemory.fromMatrix(MatrixMemory.createMatrix(1, 2));
        result.getMatrix().set(0, 1, new Vector2(Keys.seven()));
        MatrixMemory.getInstance().setAnswer(result);
        // editing or clearing the memory leaves the result as it was
        AbstractMatrix answer = MatrixMemory.getInstance().getMatrixAnswer();
        // Both a single-cell edit and resetAll go through the answer slot and must leave result
        // unchanged.
        answer.getMatrix().putList(0, 0, new Vector2(Keys.two()));
        answer.getMatrix().resetAll();
        assertEquals("{0,7}", result.toString());
    }
}
