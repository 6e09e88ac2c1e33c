/*
 * Base for matrix tokens, where subclasses supply the backing Matrix through getMatrix and
 * setMatrix. This class derives dimensions, display names and brace-nested text from that Matrix.
 * Sizes are read from the backing Matrix on each call, so they follow any later setMatrix or
 * resize. toString and toFormattedString share mapElements and differ only in how each cell
 * becomes text.
 */
package matrix;

import calc.evaluator.EvaluateConfig;
import app.expr.parse.ExpressionUtil;
import app.token.base.Token;
import keys.NumberValue;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;
import java.io.Serializable;
import java.util.Locale;
import java.util.function.Function;

public abstract class AbstractMatrix extends Token implements Serializable, Cloneable {

	protected AbstractMatrix(int code) {
		super("");
		this.code = code;
		precedence = 22;
	}

	protected AbstractMatrix(String symbol, int code) {
		super(symbol);
		this.code = code;
		precedence = 22;
	}

	public abstract void setMatrix(Matrix matrix);

	public abstract Matrix getMatrix();

	@Override
	public String getName() {
		String name = super.getName();
		// Dimensions are printed in decimal: a 10×8 matrix shows as "[10×8]".
		return String.format(Locale.US, "%s[%d×%d]",
				name,
				getRows(),
				getColumns());
	}

	public int getRows() {
		return getMatrix().getRowCount();
	}

	/**
	 * Takes the width from row 0, so it needs at least one row and treats every row as being as
	 * wide as the first.
	 */
	public int getColumns() {
		return getMatrix().getRow(0).length;
	}

	public String getSymbol() {
		return name;
	}

	public int[] getDimensions() {
		return this.getMatrix().getSize();
	}

	@Override
	public String toString() {
		return getRows() == 0 ? "{}" : mapElements(n -> ExpressionUtil.joinTokens(n));
	}

	// Renders the rows as "{a,b},{c,d}", wrapped in an outer pair of braces when there is more than one row
	protected String mapElements(Function<Vector2, String> mapFun) {
		StringBuilder sb = new StringBuilder();
		// A single row such as {1,2} gets no outer braces, while two rows give {{1,2},{3,4}}.
		if (getRows() > 1) {
			sb.append('{');
		}
		for (int i = 0; i < this.getMatrix().getRowCount(); i++) {
			sb.append('{');
			for (int j = 0; j < this.getMatrix().getRow(i).length; j++) {
				if (j != 0) sb.append(",");

				sb.append(mapFun.apply(this.getMatrix().getRow(i)[j]));
			}
			sb.append("}");
			// Separates rows with a comma and leaves none after the last row.
			if (i != this.getMatrix().getRowCount() - 1) {
				sb.append(',');
			}
		}
		if (getRows() > 1) {
			sb.append('}');
		}
		return sb.toString();
	}

	/**
	 * Builds a fresh rows × cols Matrix, copies each cell that also exists in the current one, and
	 * fills the rest with zero NumberValue cells. For example, a 2×2 resized to 3×2 keeps its four
	 * cells and gains two zeros, while resizing it to 1×1 keeps only the top-left cell.
	 */
	public AbstractMatrix resize(int rows, int cols) {
		Matrix newMatrix = new Matrix(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				if (i < this.getMatrix().getRowCount() && j < this.getMatrix().getRow(0).length) {
					newMatrix.set(i, j, this.getMatrix().getRow(i)[j]);
				} else {
					newMatrix.set(i, j, new Vector2(new NumberValue(0)));
				}
			}
		}
		// Each matrix subclass copies the new contents into its held Matrix, so wrappers sharing
		// that Matrix see the new size; returns this for chaining.
		this.setMatrix(newMatrix);
		return this;
	}

	public String toFormattedString(EvaluateConfig config) {
		return getRows() == 0 ? "{}" : mapElements(n -> ExpressionUtil.toTextWith(n, config));
	}

}
