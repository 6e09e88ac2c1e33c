/*
 * Keeps a copy of the original tokens for evaluation. The display list reads "X=", the first token
 * list, " ; Y=", then the second.
 */
package app.expression;

import app.token.base.TextElement;

import java.util.ArrayList;
import java.util.List;

public class CoordinateExpression extends BaseExpression {

	private ArrayList display;
	private final ArrayList source;

	public CoordinateExpression(List original, ArrayList list, ArrayList list2) {
		this.source = new ArrayList(original);
		display = new ArrayList();
		display.add(new TextElement("X="));
		display.addAll(list);
		display.add(new TextElement(" ; Y="));
		display.addAll(list2);
	}

	@Override
	public ArrayList getElements() {
		return source;
	}

	@Override
	public ArrayList getDisplayElements() {
		return display;
	}
}
