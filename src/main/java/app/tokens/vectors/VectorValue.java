package app.tokens.vectors;

import matrix.AbstractMatrix;

/**
 * A vector memory: a one-row matrix; two of them multiplied give their cross product.
 */
public abstract class VectorValue extends AbstractMatrix {

	/**
	 * symbol and code go to AbstractMatrix as given. Subclasses supply the matrix.
	 */
	protected VectorValue(String symbol, int code) {
		super(symbol, code);
	}
}
