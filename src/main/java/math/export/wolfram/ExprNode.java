/*
 * Base tree node for the Wolfram export: it holds a token, an ordered child list and a parent link
 * set by addChild and insertChild. Subclasses override format to render their own token and call
 * format on their children; the default just prints the token's text.
 */
package math.export.wolfram;

import app.token.base.Token;
import parser.error.ArgumentCountError;
import calc.evaluator.EvaluateConfig;

import java.util.ArrayList;

public class ExprNode {
	protected ArrayList<ExprNode> children;
	protected Token token;
	protected ExprNode parent;

	public ExprNode(Token token)
	{
		this.token = token;
		children = new ArrayList<>();
	}

	/**
	 * Joins the formatted children from index start onward with a comma between each pair; a start
	 * at or beyond the child count yields an empty string.
	 */
	public String formatChildren(int start, EvaluateConfig mode) {
		StringBuilder out = new StringBuilder();
		int childrenSize = children.size();
		for (int i = start; i < childrenSize; i++) {
			ExprNode n = children.get(i);
			out.append(n.format(mode));
			if (i == childrenSize - 1)
				continue;
			out.append(",");
		}
		return out.toString();
	}

	public String format(EvaluateConfig mode) {
		return token.toString();
	}

	public ArrayList<ExprNode> getChildren() {
		return children;
	}

	protected void checkArity(int min)
	{
		if(children.size() != min)
			throw new ArgumentCountError(token,1);
	}

	public void insertChild(int i, ExprNode child)
	{
		children.add(i,child);
		child.parent = this;
	}

	public void addChild(ExprNode child)
	{
		children.add(child);
		child.parent = this;
	}
	public int childCount() {
		return children.size();
	}
	public String formatAll(EvaluateConfig mode)
	{
		return formatChildren(0,mode);
	}
	public Token getToken()
	{
		return token;
	}
}
