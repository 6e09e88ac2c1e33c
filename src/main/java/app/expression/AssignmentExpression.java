/*
 * Pairs evaluation tokens with a labelled display. getElements returns a copy of the original
 * tokens. The display reads "R=", the solution tokens, ";", then the left tokens.
 */
package app.expression;

import app.token.base.TextElement;

import java.util.ArrayList;
import java.util.List;

public class AssignmentExpression extends BaseExpression {

	private ArrayList terms;
	private final ArrayList prefix;

	public AssignmentExpression(List original, ArrayList left, ArrayList solution) {
		this.prefix = new ArrayList(original);
		terms = new ArrayList();
		terms.add(new TextElement("R="));
		terms.addAll(solution);
		terms.add(new TextElement(";"));
		terms.addAll(left);
	}

	@Override
	public ArrayList getElements() {
		return prefix;
	}

	@Override
	public ArrayList getDisplayElements() {
		return terms;
	}
}
