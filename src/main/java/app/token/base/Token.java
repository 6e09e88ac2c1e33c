package app.token.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Base of every element of an expression: one text (read as name, value, text or symbol) and one
 * kind number (read as code, id or type), with the precedence the parser uses. History and saved
 * state keep token lists, so tokens are serializable.
 */
public class Token implements Serializable {

	/**
	 * The token's text; toString gives it unless a subclass writes another form.
	 */
	protected String name;
	/**
	 * The kind number: operator code, function id or bracket type, all in one number space.
	 */
	protected int code;
	/**
	 * The parser reads this. It stays 0 unless a subclass or setPrecedence sets it.
	 */
	protected int precedence;
	/**
	 * 1 for functions; nothing reads it.
	 */
	protected int kind;
	/**
	 * Position in the list, set by TokenUtils.assignIndexes and reported in parse errors.
	 */
	private int index;
	/**
	 * Tokens start deletable; setEditable(false) clears this and isDeletable reports it.
	 */
	private boolean editable = true;
	/**
	 * Tokens inserted together with this one; deleting this token deletes them too.
	 */
	private final ArrayList<Token> children = new ArrayList<>();

	public Token(String text) {
		this.name = text;
	}

	public String getName() {
		return name;
	}

	/**
	 * getName, getText, getSymbol and getValue all give name. A subclass overriding one does not
	 * change the others.
	 */
	public String getText() {
		return name;
	}

	public String getSymbol() {
		return name;
	}

	public String getValue() {
		return name;
	}

	public int getCode() {
		return code;
	}

	/**
	 * getId and getType delegate to getCode, so overriding getCode changes all three.
	 */
	public int getId() {
		return getCode();
	}

	public int getType() {
		return getCode();
	}

	public int getPrecedence() {
		return precedence;
	}

	public void setPrecedence(int precedence) {
		this.precedence = precedence;
	}

	/**
	 * Operand count of an operator: 1 prefix, 2 or 3 binary, 4 postfix; 0 for other tokens.
	 */
	public int getArity() {
		return 0;
	}

	public boolean isPairable() {
		return false;
	}

	public boolean isPairWith(Token token) {
		return false;
	}

	/**
	 * How much this token raises the bracket depth.
	 */
	public int getDepthChange() {
		return 0;
	}

	public boolean canBeFirst() {
		return true;
	}

	public boolean canFollow(Token token) {
		return true;
	}

	/**
	 * Whether an empty slot must stand between prev and this token, as the base of a power.
	 */
	public boolean needsPlaceholderAfter(Token prev) {
		return false;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getPosition() {
		return index;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isDeletable() {
		return editable;
	}

	/**
	 * Keeps order and duplicates. link, setArguments and setContents all add to this one list.
	 */
	public void addChildren(Token... tokens) {
		Collections.addAll(children, tokens);
	}

	public void link(Token... tokens) {
		addChildren(tokens);
	}

	public void setArguments(Token[] tokens) {
		addChildren(tokens);
	}

	public void setContents(Token[] tokens) {
		addChildren(tokens);
	}

	/**
	 * This is the live list, so changes made by the caller change this token's children.
	 */
	public ArrayList<Token> getChildren() {
		return children;
	}

	@Override
	public String toString() {
		return name;
	}
}
