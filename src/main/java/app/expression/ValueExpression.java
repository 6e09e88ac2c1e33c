/*
 * Wraps a matrix value. Evaluation and display tokens are two separate Vector2 lists, both built
 * from the matrix at construction, and getValue returns the matrix itself.
 */
package app.expression;

import matrix.AbstractMatrix;
import app.util.matrix.Vector2;

import java.util.ArrayList;

public class ValueExpression extends BaseExpression {

	private AbstractMatrix value;
	private Vector2 display;
	private Vector2 elements;

	public ValueExpression(AbstractMatrix value) {
		this.value = value;
		this.elements = new Vector2(value);
		this.display = new Vector2(value);
	}

	public ArrayList getElements() {
		return this.elements;
	}

	public ArrayList getDisplayElements() {
		return this.display;
	}

	public AbstractMatrix getValue() {
		return value;
	}
}
