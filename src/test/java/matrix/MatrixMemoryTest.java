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
        memory.getMatrixA().resize(1, 2).getMatrix().set(0, 1, new Vector2(Keys.seven()));
        memory.save(context);
        memory.getMatrixA().resize(3, 3);
        memory.load(context);
        assertEquals("{0,7}", memory.getMatrixA().toString());
    }
}
