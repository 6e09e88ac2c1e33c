/*
 * Implements the calculator's key handling by editing `items`, a flat list of tokens, at the
 * view's cursor position. Almost every key inserts a digit, an operator, a variable, or a function
 * or template group, then calls refreshDisplay2. refreshDisplay2 runs tidyItems to add or drop
 * placeholders, leading zeros and implicit multiplications, pushes the list to the view and
 * rebuilds the indicator settings. Tokens that form one group are linked with addChildren, so
 * removeItem can delete the whole group at once. The variable keys share `storing`, `pending` and
 * `keyMode` with showHistoryPanel, showFunctionPanel and resetModes, and either store an evaluated
 * result or insert a variable token. The arrow keys swap `items` with history entries and move
 * `displayState` between NORMAL and EVAL_RESULT.
 */
package app.calculator.presenter.menu;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import app.calculator.presenter.CalculatorPresenterContract;
import app.calculator.presenter.CalculatorView;
import app.calc.menu.MenuClickListener;
import app.calc.menu.ResultMode;
import app.config.Settings;
import app.display.mode.item.KeyMode;
import app.parser.ValueBinder;
import calc.evaluator.AngleUnit;
import calc.evaluator.EvaluateConfig;
import app.expression.Expression;
import app.calc.task.CalcCallback;
import app.expr.parse.ExpressionUtil;
import app.expr.parse.FractionTokens;
import expr.parse.TermParser;
import app.ui.history.HistoryEntry;
import app.calc.display2.DisplayInfo;
import app.token.base.Placeholder;
import app.token.base.TextElement;
import app.token.base.Token;
import app.functions.FunctionFactory;
import app.functions.MathFunction;
import matrix.AbstractMatrix;
import keys.KeyToken;
import keys.Keys;
import keys.NumberValue;
import operators.Operator;
import operators.OperatorFactory;
import app.token.PairableToken;
import app.token.TokenFactory;
import matrix.MatrixValue;
import app.token.special.MatrixTokenFactory;
import app.token.value.OperatorToken;
import app.token.special.VariableFactory;
import app.symbols.ArrowSymbol;
import app.symbols.DegreeSymbol;
import app.symbols.PlaceholderFactory;
import app.symbols.SymbolFactory;
import app.util.matrix.Vector2;
import app.calc.error.CalcRunner;
import com.soltavik.common.debug.DLog;
import com.soltavik.calc.casio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class - responsible for the main work
 */
public abstract class BasicListener implements CalculatorMenu {
    /**
     * The expression being edited. Every insert uses the view's getCursor() as the list index, and
     * setItems holds this list's lock while it replaces the contents.
     */
    public final Vector2 items = new Vector2();
    /**
     * Set by showFunctionPanel. While it is true, a variable key evaluates the expression and
     * stores the result instead of inserting a variable token; evaluateAsync clears it once
     * evaluation is submitted, and resetModes clears it as well.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Toggled by showHistoryPanel. While it is true, the next variable key clears it and calls
     * itself again, so that second call takes the pending or insert branch.
     */
    private final AtomicBoolean storing = new AtomicBoolean(false);
    /**
     * The view. getCursor() gives the list insertion index, while getMode() is read as the current
     * display index, which each handler advances by the number of steps it inserted.
     */
    public CalculatorView cursor;
    public CalculatorPresenterContract host;
    /**
     * Holds the last non-null result passed to setResultIfPresent.
     */
    protected Expression currentResult;
    /**
     * One of NORMAL, ALPHA, SHIFT or STORE. Every change is pushed to host.getModel().changeMode,
     * and updateIndicators reads it for the verbose and locked flags.
     */
    protected KeyMode keyMode = KeyMode.NORMAL;
    /**
     * Snapshot written by saveState. While it is null, restoreSavedState only resets displayState
     * and leaves the list alone.
     */
    private DisplayInfo savedState;
    /**
     * EVAL_RESULT while a history entry is shown. The arrow keys check it to decide between
     * leaving that view and moving the cursor.
     */
    public ResultMode displayState = ResultMode.NORMAL;

    /**
     * Inserts a power group: the power operator, the exponent start, the tokens of exp, then the
     * exponent end. The new display index depends on the case: if a base placeholder is added, the
     * index stays put so the cursor sits on that placeholder; if exp starts with a placeholder, it
     * moves one step into the exponent; otherwise it moves past the whole group. Example: exp =
     * [2] gives mode + 1 + 2, i.e. mode + 3.
     */
    private void insertList(ArrayList exp) {
        Operator power = OperatorFactory.power();
        Token suffixToken = TokenFactory.exponentStart();
        PairableToken prefixToken = TokenFactory.exponentEnd();
        // Listing the end marker and the operator as children of the exponent start lets
        // removeItem drop all three when that start token is deleted.
        suffixToken.addChildren(prefixToken, power);

        int cursor = this.cursor.getCursor();
        int index;
        Token prev = null;
        // prev is the token just left of the cursor. It is null when the list is empty or the
        // cursor is at 0, and power.needsPlaceholderAfter is asked with that null.
        if (!this.items.isEmpty() && cursor != 0) {
            prev = (Token) this.items.get(cursor - 1);
        }
        // the power needs a placeholder base before it
        if (power.needsPlaceholderAfter(prev)) {
            Placeholder e = PlaceholderFactory.createPlaceholder();
            suffixToken.addChildren(e);
            // The base placeholder takes the cursor slot and the insertion point moves right, so
            // the power operator follows it. The placeholder is also made a child of the exponent
            // start, so it is deleted with the group.
            this.items.add(cursor, e);
            cursor++;
            index = this.cursor.getMode();
        } else if (exp.size() > 0 && exp.get(0) instanceof Placeholder) {
            index = this.cursor.getMode() + 1;
        } else {
            index = this.cursor.getMode() + exp.size() + 2;
        }
        // Layout is power, start, exp..., end. Example with cursor 3 and a one-token exp: power at
        // 3, start at 4, the exp token at 5 and the end marker at 3 + 2 + 1 = 6.
        this.items.add(cursor, power);
        this.items.add(cursor + 1, suffixToken);
        this.items.addAll(cursor + 2, exp);
        this.items.add(cursor + 2 + exp.size(), prefixToken);
        this.cursor.setDisplayIndex(index);
        refreshDisplay2();
    }

    /**
     * remove a token and its children
     *
     * @param ele the token to remove
     */
    private void removeItem(Token ele) {
        // Deletes ele first and then every token that ele.getChildren() lists. A group is only
        // fully removed if each member was registered as a child of the token being deleted.
        this.items.remove(ele);
        //remove all children element
        for (Token child : (ArrayList<Token>) ele.getChildren()) {
            this.items.remove(child);
        }
    }

    /**
     * add or remove tokens around each token where needed
     */
    private void tidyItems() {
        // Makes a single pass with index i. A branch that removes a token continues without
        // advancing, so the token that slid into slot i is examined next. A branch that inserts a
        // zero before a token continues too, so the new zero is examined next. Example: [°]
        // becomes [0, °]; the zero is then stepped over, and ° is seen with a KeyToken before it
        // and left alone.
        int i = 0;
        while (i < this.items.size()) {
            Token token = (Token) this.items.get(i);
            Token prev;
            if (i - 1 < 0) {
                prev = null;
            } else {
                prev = (Token) this.items.get(i - 1);
            }

            // The placeholder is put at i and i is moved onto the same token again. On the next
            // check prev is that placeholder, so the token is not given a second one.
            if (token.needsPlaceholderAfter(prev) && !(prev instanceof Placeholder)) {
                this.items.add(i, PlaceholderFactory.createPlaceholder());
                ++i;
                continue;
            }
            // Placeholder rules: a placeholder is removed when it directly follows filled content,
            // when it precedes a function, digit or operator token, when it is the last token, or
            // when it is first and the second token is not an Operator with code 8.
            if (token instanceof Placeholder) {
                // Any of these types or a closing pairable before the placeholder means the slot
                // already has content, so the placeholder is removed and slot i is checked again.
                if (prev instanceof Placeholder || prev instanceof KeyToken || prev instanceof NumberValue
                        || prev instanceof OperatorToken || prev instanceof AbstractMatrix
                        || prev instanceof DegreeSymbol
                        || prev instanceof PairableToken && ((PairableToken) prev).isClosing()) {
                    this.items.remove(i);
                    continue;
                }
                // A placeholder followed by a MathFunction, KeyToken or OperatorToken is also
                // dropped.
                if (i + 1 < this.items.size()) {
                    Token next = (Token) this.items.get(i + 1);
                    if (next instanceof MathFunction || next instanceof KeyToken || next instanceof OperatorToken) {
                        this.items.remove(token);
                        continue;
                    }
                }
                // A trailing placeholder is always removed.
                if (i == this.items.size() - 1) {
                    this.items.remove(token);
                    continue;
                }
                // At the head of a list of two or more tokens, the placeholder is kept only when
                // the next token is an Operator whose code is 8.
                if (i == 0 && this.items.size() >= 2) {
                    Token next1 = (Token) this.items.get(1);
                    if (!(next1 instanceof Operator) || next1.getCode() != 8) {
                        this.items.remove(token);
                        continue;
                    }
                }
            }

            // A degree sign with no digit before it gets a zero placed in front of it.
            if (token instanceof DegreeSymbol) {
                /* °  → 0° */
                if (!(prev instanceof KeyToken)) {
                    // Both branches put the zero at the degree sign's own index, because when i is
                    // 0 the index 0 is the same slot.
                    if (i > 0) {
                        this.items.add(i, Keys.zero());
                        continue;
                    }
                    this.items.add(0, Keys.zero());
                    continue;
                }
            } else if (token instanceof KeyToken && token.getCode() == 128) {
                if (!(prev instanceof KeyToken)) {
                    if (i > 0) {
                        this.items.add(i, Keys.zero());
                        continue;
                    }
                    this.items.add(0, Keys.zero());
                    continue;
                }
            } else if (token.getCode() == 34 && prev instanceof KeyToken) {
                // implicit multiplication after a digit
                this.items.add(i, OperatorFactory.multiply());
            }
            // This is reached only when nothing was inserted or removed, or after the multiply
            // insertion. In the latter case the token with code 34 now sits at i + 1 behind a
            // multiply, so it is not given another one.
            ++i;
        }
    }

    /**
     * Inflates menu_list on the given anchor view and sends item clicks to a MenuClickListener
     * built around this listener.
     */
    private void showPopupMenu(View anchor) {
        PopupMenu popup = new PopupMenu(this.host.getActivity(), anchor);
        popup.getMenuInflater().inflate(R.menu.menu_list, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuClickListener(this));
        popup.show();
    }

    /**
     * Inserts an arcsine function followed by an open parenthesis. Each is registered as the
     * other's child, so deleting either one through removeItem also removes its partner. The
     * display index then moves one step.
     */
    @Override
    public void showAdvancedPanel() {
        Token func = FunctionFactory.arcSin();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Same function-plus-parenthesis pattern as showAdvancedPanel, using cosine. getCursor() is
     * read once for each of the two adds.
     */
    @Override
    public void hideAdvancedPanel() {
        Token func = FunctionFactory.cos();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts an arccosine function and its parenthesis, each linked as the other's child.
     */
    @Override
    public void showKeyboard() {
        Token func = FunctionFactory.arcCos();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * Inserts a tangent function and its parenthesis, each linked as the other's child.
     */
    @Override
    public void hideKeyboard() {
        Token func = FunctionFactory.tan();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts an arctangent function and its parenthesis, each linked as the other's child.
     */
    @Override
    public void resetKeyboard() {
        Token func = FunctionFactory.arcTan();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic arcsine with its linked parenthesis and moves the display index one
     * step.
     */
    public void insertArcSinh() {
        Token func = FunctionFactory.arcSinh();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic cosine with its linked parenthesis.
     */
    public void insertCosh() {
        Token func = FunctionFactory.cosh();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic arccosine with its linked parenthesis.
     */
    public void insertArcCosh() {
        Token func = FunctionFactory.arcCosh();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic tangent with its linked parenthesis.
     */
    public void insertTanh() {
        Token func = FunctionFactory.tanh();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }


    /**
     * Inserts a hyperbolic arctangent with its linked parenthesis.
     */
    public void insertArcTanh() {
        Token func = FunctionFactory.arcTanh();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);
        this.items.add(this.cursor.getCursor(), func);
        this.items.add(this.cursor.getCursor() + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Hands the host an AddEvalResultCallback bound to this listener as its result callback.
     * Nothing is inserted into the list.
     */
    @Override
    public void showLabels() {
        this.host.setResultCallback(new AddEvalResultCallback(this));
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isLabelShown() {
        return false;
    }

    @Override
    public boolean isKeyPressed() {
        return false;
    }

    /**
     * Inserts a percent operator at the cursor and moves the display index one step.
     */
    @Override
    public void clearKeyState() {
        Operator op = OperatorFactory.percent();
        this.items.add(this.cursor.getCursor(), op);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * The comma goes at the cursor, and the display index moves one step.
     */
    @Override
    public void pressKey() {
        //add delimiter
        this.items.add(this.cursor.getCursor(), SymbolFactory.createComma());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts an absolute-value template: the function, its start marker, a placeholder and its
     * end marker. All three are children of the function, so deleting the function removes the
     * whole template. Example: at cursor 0 the list becomes [abs, start, placeholder, end].
     */
    @Override
    public void releaseKey() {
        Token func = FunctionFactory.abs();
        PairableToken separator = TokenFactory.absStart();
        PairableToken elseToken = TokenFactory.absEnd();
        Placeholder elseYToken = PlaceholderFactory.createPlaceholder();
        func.addChildren(separator);
        func.addChildren(elseToken);
        func.addChildren(elseYToken);
        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, separator);
        this.items.add(cursor + 2, elseYToken);
        this.items.add(cursor + 3, elseToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Only re-tidies and redraws the current list, then reports the key as unhandled by returning
     * false.
     */
    @Override
    public boolean onDegreeKey() {
        refreshDisplay2();
        return false;
    }

    /**
     * Only shows a message; keyMode is not changed here, as onShiftKey handles that.
     */
    @Override
    public void toggleShift() {
        this.cursor.showMessage(R.string.action_shift);
    }

    @Override
    public void toggleAlpha() {
        this.cursor.showMessage(R.string.action_alpha);
    }

    /**
     * Inserts a matrix followed by a power group with an empty exponent: matrix, power, exponent
     * start, placeholder, exponent end. The display index moves two steps.
     */
    @Override
    public void showMenu() {
        MatrixValue matrix = MatrixTokenFactory.createMatrix();
        Operator power = OperatorFactory.power();
        Token two = TokenFactory.exponentStart();
        PairableToken upArrowStart = TokenFactory.exponentEnd();
        two.addChildren(upArrowStart, power);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, matrix);
        this.items.add(cursor + 1, power);
        this.items.add(cursor + 2, two);
        this.items.add(cursor + 3, PlaceholderFactory.createPlaceholder());
        this.items.add(cursor + 4, upArrowStart);
        int index = this.cursor.getMode() + 2;
        this.cursor.setDisplayIndex(index);
        refreshDisplay2();
    }

    /**
     * Inserts a factorial operator at the cursor.
     */
    @Override
    public void hideMenu() {
        Operator op = OperatorFactory.factorial();
        this.items.add(this.cursor.getCursor(), op);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean onEngKey() {
        return false;
    }

    @Override
    public void onImaginaryKey() {
        this.cursor.showMessage(R.string.action_menu);
    }

    /**
     * Shows the message through host.getView() rather than through the cursor field.
     */
    @Override
    public void onMenuClose() {
        this.host.getView().showMessage(R.string.action_shift);
    }

    /**
     * Opens a fragment through the host with an AddHistoryItemCallback that calls back into this
     * listener.
     */
    @Override
    public void onConstKey() {
        this.host.showFragmentForResult(new AddHistoryItemCallback(this));
    }

    @Override
    public void attachContext(Context context) {

    }

    /**
     * Single setter for displayState; it also logs the new value when DLog.DEBUG is on.
     */
    public final void setDisplayStateValue(ResultMode result) {
        if (DLog.DEBUG) {
            DLog.d("BasicListener", (Object) ("setDisplayState() called with: displayState = [" + result + "]"));
        }
        displayState = result;
    }

    public void setCursor(CalculatorView cursor) {
        this.cursor = cursor;
    }

    /**
     * Sets both host and cursor from the presenter. Nearly every handler dereferences one or both
     * of them, so this has to run before any key is handled.
     */
    @Override
    public void setPresenterHandle(CalculatorPresenterContract presenterHandle) {
        this.host = presenterHandle;
        this.cursor = presenterHandle.getView();
    }

    public void setCurrentResult(Expression currentResult) {
        this.currentResult = currentResult;
    }

    /**
     * wrap the term before the cursor into the given template function
     *
     * @param func is template function
     */
    protected void insertTemplate(Token func) {
        PairableToken separator = TokenFactory.fractionStart();
        PairableToken opEmp = TokenFactory.fractionEnd();
        PairableToken openParenToken = TokenFactory.numeratorStart();
        PairableToken closeParen = TokenFactory.numeratorEnd();
        PairableToken openBrace = TokenFactory.denominatorStart();
        PairableToken closeBrace = TokenFactory.denominatorEnd();
        func.addChildren(openParenToken);
        func.addChildren(closeParen);
        func.addChildren(openBrace);
        func.addChildren(closeBrace);
        func.addChildren(separator);
        func.addChildren(opEmp);
        Placeholder emptyMarker = PlaceholderFactory.createPlaceholder();
        func.addChildren(emptyMarker);

        int cursor = this.cursor.getCursor();
        // With nothing to the left, the numerator gets a fresh placeholder, and the cursor moves
        // one step into it.
        if (cursor == 0) {
            this.items.add(cursor, separator);
            this.items.add(cursor + 1, openParenToken);
            this.items.add(cursor + 2, PlaceholderFactory.createPlaceholder());
            this.items.add(cursor + 3, closeParen);
            this.items.add(cursor + 4, func);
            this.items.add(cursor + 5, openBrace);
            this.items.add(cursor + 6, emptyMarker);
            this.items.add(cursor + 7, closeBrace);
            this.items.add(cursor + 8, opEmp);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            this.refreshDisplay2();
        } else {
            // findTerm1 gives the index where the term ending at the cursor begins. The tokens
            // from there up to the cursor are cut out and become the numerator.
            int termStart = TermParser.findTerm1(this.items, cursor);
            //Store all components currently in an array, delete them from display
            ArrayList temp = new ArrayList();

            // Removing at termStart each time pulls the next token down into that slot, so temp
            // ends up holding the term in its original order.
            for (int i = 0; i < cursor - termStart; ++i) {
                temp.add(this.items.remove(termStart));
            }

            this.items.add(termStart, separator);
            this.items.add(termStart + 1, openParenToken);
            this.items.addAll(termStart + 2, temp);
            // After cutting n = cursor - termStart tokens and inserting two markers plus those n
            // tokens, the numerator ends at termStart + 2 + n = cursor + 2. Example: [1, +, 2, 3]
            // with cursor 4 and term start 2 gives [1, +, fs, ns, 2, 3], and the numerator end
            // goes at 6.
            this.items.add(cursor + 2, closeParen);
            this.items.add(cursor + 3, func);
            this.items.add(cursor + 4, openBrace);
            this.items.add(cursor + 5, emptyMarker);
            this.items.add(cursor + 6, closeBrace);
            this.items.add(cursor + 7, opEmp);
            // An empty term leaves the numerator without content, so the cursor moves one step. A
            // moved term shifts it two steps.
            if (temp.isEmpty()) {
                this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            } else {
                this.cursor.setDisplayIndex(this.cursor.getMode() + 2);
            }

            this.refreshDisplay2();
        }
    }

    /**
     * Passes every error from this class to host.handleException.
     */
    public void reportError(Exception e) {
        this.host.handleException(e);
    }

    /**
     * evaluate the expression async, the callback stores the result
     *
     * @param expected is the label of the store target
     * @param handler  is callback
     */
    protected void evaluateAsync(String expected, ValueBinder handler) {
        // The expression goes to the host together with a StoreEvalCallback that carries the
        // target label and the binder. pending is cleared only when evaluate returns normally; if
        // it throws, pending stays set and the error is reported.
        try {
            this.host.evaluate(this.items, new StoreEvalCallback(this, expected, handler));
            this.pending.set(false);
        } catch (Exception e) {
            this.reportError(e);
        }

    }

    @Override
    public void setItems(List expression) {
        if (DLog.DEBUG) {
            DLog.d("BasicListener", (Object) ("setExpression() called with: expression = [" + expression + "]"));
        }

        // Replacing the list and resetting both the display state and the modes happen under the
        // list's lock. This always leaves the editor in NORMAL mode with storing and pending
        // cleared.
        synchronized (this.items) {
            this.items.replaceAll(expression);
            this.resetDisplayState();
            this.resetModes();
        }

    }

    /**
     * restore saved expression
     *
     * @param force force restore saved expression
     */
    public void restoreSavedState(boolean force) {
        // Runs when a result or history view is showing, or when forced. The state is reset even
        // when there is no snapshot.
        if (displayState != ResultMode.NORMAL || force) {
            setDisplayStateValue(ResultMode.NORMAL);
            if (savedState != null) {
                // setItems runs first so that showList receives the restored list. The display
                // index and the real cursor index from the snapshot are applied afterwards.
                setItems(savedState.getExpression());
                cursor.showList(items);
                cursor.setDisplayIndex(savedState.getCursorIndex());
                cursor.setCursor(savedState.getRealCursorIndex());
                cursor.setVisibleFlag(true);
            }
        }
    }

    @Override
    public void showItemsInMenu(Token... tokens) {
        for (int i = 0; i < tokens.length; i++) {
            Token token = tokens[i];
            items.add(cursor.getCursor() + i, token);
        }
        int index = cursor.getMode() + tokens.length;
        cursor.setDisplayIndex(index);
        refreshDisplay2();
    }

    @Override
    public boolean isFlagSet() {
        host.getDisplayHelper().setKeypadStyle(!host.getDisplayHelper().isSimpleKeypad());
        updateIndicators();
        return false;
    }

    /**
     * @param id id of a key
     * @return whether the id is one of the listed key ids
     */
    public boolean isNumericKey(int id) {
        switch (id) {
            case 2131886338:
            case 2131886370:
            case 2131886371:
            case 2131886372:
            case 2131886373:
            case 2131886374:
            case 2131886377:
            case 2131886379:
            case 2131886380:
            case 2131886385:
            case 2131886386:
            case 2131886390:
            case 2131886391:
            case 2131886395:
            case 2131886396:
            case 2131886399:
            case 2131886400:
            case 2131886401:
            case 2131886402:
            case 2131886403:
            case 2131886404:
                return true;
            default:
                return false;
        }
    }

    /**
     * Opens the popup menu on the given view and always reports it as handled.
     */
    @Override
    public boolean isViewSelected(View anchor) {
        showPopupMenu(anchor);
        return true;
    }

    /**
     * Supplied by subclasses. The variable keys call it with no callbacks when they leave store
     * mode while the list is empty.
     */
    @Override
    public abstract boolean evaluateCallbacks(CalcCallback... callbacks);

    /**
     * Enters STORE mode and arms pending, so the next variable key evaluates the expression and
     * stores the result in that variable. storing is left unchanged.
     */
    @Override
    public void showFunctionPanel() {
        keyMode = KeyMode.STORE;
        pending.set(true);
        host.getModel().changeMode(keyMode);
        updateIndicators();
    }

    /**
     * Variable A. With storing set, storing is cleared and the method runs again; that second call
     * stores or inserts. Example: with storing true, pending false and an empty list, the second
     * call inserts the A token, and then evaluateCallbacks() runs, because emptiness was checked
     * before that call.
     */
    @Override
    public void hideFunctionPanel() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                hideFunctionPanel();
                this.evaluateCallbacks();
            } else {
                hideFunctionPanel();
            }

        } else if (pending.get()) {
            // The label is a rightwards arrow followed by the variable letter. OutputSinkTwo,
            // built around this listener, is the binder passed along.
            this.evaluateAsync("\u2192A", new OutputSinkTwo(this));
        } else {
            // With neither flag set, the key just inserts the store-A variable token and moves the
            // display index one step.
            Token variable = VariableFactory.getInstance().createStoreA();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }


    /**
     * Variable B; same storing, then pending, then insert sequence as hideFunctionPanel.
     */
    @Override
    public void showNumberPanel() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                showNumberPanel();
                this.evaluateCallbacks();
            } else {
                showNumberPanel();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192B", new OutputSinkThree(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreB();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable C; same storing, then pending, then insert sequence as hideFunctionPanel.
     */
    @Override
    public void hideNumberPanel() {
        if (storing.get()) {
            storing.set(false);
            if (items.isEmpty()) {
                hideNumberPanel();
                this.evaluateCallbacks();
            } else {
                hideNumberPanel();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192C", new OutputSinkFour(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreC();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable D; same storing, then pending, then insert sequence as hideFunctionPanel.
     */
    @Override
    public void showGridPanel() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                showGridPanel();
                this.evaluateCallbacks();
            } else {
                showGridPanel();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192D", new OutputSinkFive(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreD();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable E; same storing, then pending, then insert sequence as hideFunctionPanel.
     */
    @Override
    public void hideGridPanel() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                hideGridPanel();
                this.evaluateCallbacks();
            } else {
                hideGridPanel();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192E", new OutputSinkSix(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreE();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable F; same storing, then pending, then insert sequence as hideFunctionPanel.
     */
    @Override
    public void showStatusBar() {
        if (storing.get()) {
            storing.set(false);
            if (items.isEmpty()) {
                showStatusBar();
                this.evaluateCallbacks();
            } else {
                showStatusBar();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192F", new OutputSinkSeven(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreF();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    @Override
    public boolean isHistoryFlagSet() {
        return false;
    }


    /**
     * While a result is shown, the list is put back for editing with the display index at its end
     * (items.size()), the cursor made visible, and the history area cleared. Otherwise the cursor
     * simply moves left.
     */
    @Override
    public boolean onLeftKey() {
        if (isEvalResultState()) {
            cursor.showList(items);
            cursor.setDisplayIndex(items.size());
            cursor.setVisibleFlag(true);
            cursor.redrawDisplay();
            cursor.showHistory(new ArrayList());
            setDisplayStateValue(ResultMode.NORMAL);
        } else {
            cursor.moveLeft();
        }

        return true;
    }

    /**
     * Mirrors onLeftKey, except that leaving the result view places the display index at 0, the
     * start of the list.
     */
    @Override
    public boolean onRightKey() {
        if (isEvalResultState()) {
            cursor.showList(items);
            cursor.setDisplayIndex(0);
            cursor.setVisibleFlag(true);
            cursor.redrawDisplay();
            cursor.showHistory(new ArrayList());
            setDisplayStateValue(ResultMode.NORMAL);
        } else {
            cursor.moveRight();
        }

        return true;
    }

    /**
     * While a result is shown, or when the list is empty, and getTheme() is not null, the previous
     * history entry is loaded and the cursor hidden. Because setItems resets displayState to
     * NORMAL, EVAL_RESULT has to be set after it.
     */
    @Override
    public boolean onUpKey() {
        if ((isEvalResultState() || items.isEmpty()) && getTheme() != null) {
            HistoryEntry prevEntry = getTheme().getPrevious();
            cursor.showList(prevEntry.getExpression());
            cursor.showHistory(prevEntry.getResult());
            cursor.setVisibleFlag(false);
            setItems(prevEntry.getExpression());
            setDisplayStateValue(ResultMode.EVAL_RESULT);
        } else {
            cursor.moveUp();
        }

        return true;
    }

    /**
     * Same as onUpKey but loads the next history entry. Otherwise the cursor moves down.
     */
    @Override
    public boolean onDownKey() {
        if ((isEvalResultState() || items.isEmpty()) && getTheme() != null) {
            HistoryEntry nextEntry = getTheme().getNext();
            cursor.showList(nextEntry.getExpression());
            cursor.showHistory(nextEntry.getResult());
            cursor.setVisibleFlag(false);
            setItems(nextEntry.getExpression());
            setDisplayStateValue(ResultMode.EVAL_RESULT);
        } else {
            cursor.moveDown();
        }

        return true;
    }

    /**
     * Inserts a multiply operator at the cursor.
     */
    @Override
    public void showSideMenu() {
        Operator multiply = OperatorFactory.multiply();
        this.items.add(this.cursor.getCursor(), multiply);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a divide operator at the cursor.
     */
    @Override
    public void hideSideMenu() {
        Operator div = OperatorFactory.divide();
        this.items.add(this.cursor.getCursor(), div);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts an add operator at the cursor.
     */
    @Override
    public void showHints() {
        Operator add = OperatorFactory.add();
        this.items.add(this.cursor.getCursor(), add);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a subtract operator at the cursor.
     */
    @Override
    public void hideHints() {
        Token minus = OperatorFactory.subtract();
        this.items.add(this.cursor.getCursor(), minus);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * remove the token before cursor
     */
    @Override
    public void onDelKey() {
        // An empty list is ignored. At cursor 0 the index is clamped to 0, so the first token
        // becomes the candidate for deletion.
        if (!items.isEmpty()) {
            int i = cursor.getCursor() - 1;
            if (i < 0) {
                i = 0;
            }

            Token ele = (Token) items.get(i);
            boolean pairable = ele instanceof PairableToken;
            // A pairable with code 26 is deleted as it is. Other pairable codes and the "x=" text
            // instead redirect ele to the token that owns the group, so the whole group is removed
            // together.
            if (!pairable || ele.getCode() != 26) {
                if (pairable && ele.getCode() == 28) {
                    // For code 28, the candidate moves forward by the size of the tail that
                    // FractionTokens collects from i, and the token found there is deleted.
                    List tail = FractionTokens.collectFractionTail(items, i);
                    i += tail.size();
                    ele = (Token) items.get(i);
                } else if (pairable && ele.getCode() == 36) {
                    i--;
                    ele = (Token) items.get(i);
                } else if (pairable && ele.getCode() == 38) {
                    // Codes 38 and 42 take the token two slots left of the cursor as the one to
                    // delete.
                    ele = (Token) items.get(cursor.getCursor() - 2);
                } else if (pairable && ele.getCode() == 40) {
                    // For code 40, the token two slots back is used only if it is a MathFunction
                    // with code 80 or 89; otherwise the pairable itself stays the candidate.
                    if (cursor.getCursor() >= 2) {
                        Token tmp = (Token) items.get(cursor.getCursor() - 2);
                        if (tmp instanceof MathFunction && (tmp.getCode() == 80 || tmp.getCode() == 89)) {
                            ele = tmp;
                        }
                    }
                } else if (pairable && ele.getCode() == 42) {
                    ele = (Token) items.get(cursor.getCursor() - 2);
                } else if (ele instanceof TextElement && ele.getText().equalsIgnoreCase("x=") && i - 2 >= 0) {
                    i -= 2;
                    Token before = (Token) items.get(i);
                    if (before instanceof PairableToken && before.getCode() == 43) {
                        cursor.setDisplayIndex(cursor.getMode() - 1);
                        cursor.redrawDisplay();
                        return;
                    }

                    if (before instanceof MathFunction && (before.getCode() == 92 || before.getCode() == 93)) {
                        ele = before;
                    }
                }
            }

            // A token that is not deletable only moves the display index one step left. A
            // deletable one is removed with its children, and the list is re-tidied.
            if (!ele.isDeletable()) {
                cursor.setDisplayIndex(cursor.getMode() - 1);
                cursor.redrawDisplay();
            } else {
                removeItem(ele);
                cursor.setDisplayIndex(cursor.getMode() - 1);
                refreshDisplay2();
            }
        }
    }

    /**
     * toggle alpha mode
     */
    @Override
    public void onAlphaKey() {
        // Switching to alpha works from any mode, including SHIFT and STORE; only ALPHA itself
        // toggles back to NORMAL.
        if (keyMode == KeyMode.ALPHA) {
            keyMode = KeyMode.NORMAL;
        } else {
            keyMode = KeyMode.ALPHA;
        }

        host.getModel().changeMode(keyMode);
        updateIndicators();
    }

    @Override
    public void showHelp() {
        // Inserts the Ans variable token. resetToStart also uses this method to seed an empty
        // list.
        Token help = VariableFactory.getInstance().createAns();
        items.add(cursor.getCursor(), help);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();

    }

    @Override
    public void hideHelp() {
        // Inserts a closing parenthesis at the cursor.
        Token close = TokenFactory.closeParen();
        items.add(cursor.getCursor(), close);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public ArrayList getHistoryItems() {
        // Returns the field itself, so callers see, and can change, the live expression.
        return items;
    }

    /**
     * toggle store mode
     */
    @Override
    public void showHistoryPanel() {
        // Toggles storing and sets keyMode to STORE or NORMAL to match. pending is not touched, so
        // showFunctionPanel's arming survives this toggle.
        storing.set(!storing.get());
        if (storing.get()) {
            keyMode = KeyMode.STORE;
        } else {
            keyMode = KeyMode.NORMAL;
        }

        host.getModel().changeMode(keyMode);
        updateIndicators();
    }

    /**
     * if storing: leave store mode and run again
     * else if pending: evaluate and store the result to X
     * else: insert an X to the expression
     */
    @Override
    public void hideHistoryPanel() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                hideHistoryPanel();
                this.evaluateCallbacks();
            } else {
                hideHistoryPanel();
            }

        } else if (pending.get()) {
            // The rightwards arrow plus X is the label, and OutputSinkNine is the binder.
            this.evaluateAsync("\u2192X", new OutputSinkNine(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreX();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable Y; same storing, then pending, then insert sequence as hideHistoryPanel.
     */
    @Override
    public void showEditor() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                showEditor();
                this.evaluateCallbacks();
            } else {
                showEditor();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192Y", new OutputSinkOne(this));
        } else {
            Token variable = VariableFactory.getInstance().createStoreY();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            refreshDisplay2();
        }
    }

    /**
     * Variable M; same sequence as hideHistoryPanel, but the pending branch also refreshes the
     * indicators right after submitting, because updateIndicators reads M's value.
     */
    @Override
    public void hideEditor() {
        if (storing.get()) {
            storing.set(false);

            if (items.isEmpty()) {
                hideEditor();
                this.evaluateCallbacks();
            } else {
                hideEditor();
            }

        } else if (pending.get()) {
            this.evaluateAsync("\u2192M", new OutputSinkEight(this));
            updateIndicators();
        } else {
            Token variable = VariableFactory.getInstance().createStoreM();
            this.items.add(cursor.getCursor(), variable);
            this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            this.refreshDisplay2();
        }
    }

    /**
     * insert an opening parenthesis
     */
    @Override
    public void showCursor() {
        // When the token left of the cursor is a pairable with code 35, a multiply goes in first,
        // and both the list index and the display index shift by one. Example: that token at 4 and
        // cursor 5 puts multiply at 5, the parenthesis at 6, and moves the display two steps.
        int curCursor = cursor.getCursor();
        int curIndex = cursor.getMode();
        if (curCursor - 1 >= 0
                && this.items.get(curCursor - 1) instanceof PairableToken
                && ((Token) this.items.get(curCursor - 1)).getCode() == 35) {
            this.items.add(curCursor, OperatorFactory.multiply());
            ++curCursor;
            ++curIndex;
        }

        this.items.add(curCursor, TokenFactory.openParen());
        this.cursor.setDisplayIndex(curIndex + 1);
        this.refreshDisplay2();
    }

    @Override
    public void hideCursor() {
        Token cursor = VariableFactory.getInstance().createRandom();
        cursor.addChildren(cursor);
        this.items.add(this.cursor.getCursor(), cursor);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * insert function 'random()'
     */
    @Override
    public void showAnimation() {
        // The function and its parenthesis list each other as children, so deleting either removes
        // both.
        MathFunction function = FunctionFactory.randomInteger();
        PairableToken openGroup = TokenFactory.openParen();
        function.addChildren(openGroup);
        openGroup.addChildren(function);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, function);
        this.items.add(cursor + 1, openGroup);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * insert function 'lcm()'
     */
    @Override
    public void hideAnimation() {
        // Only the function lists the parenthesis as a child. The display index is set from the
        // list cursor plus two rather than from getMode().
        Token function = FunctionFactory.lcm();
        PairableToken openGroup = TokenFactory.openParen();
        function.addChildren(openGroup);
        int cursor = this.cursor.getCursor();
        this.items.add(cursor, function);
        this.items.add(cursor + 1, openGroup);
        this.cursor.setDisplayIndex(cursor + 2);
        this.refreshDisplay2();
    }

    /**
     * insert function 'gcd()'
     */
    @Override
    public void resetAnimation() {
        // Same shape as hideAnimation: only the function links the parenthesis, and the display
        // index is the list cursor plus two.
        Token function = FunctionFactory.gcd();
        PairableToken openGroup = TokenFactory.openParen();
        function.addChildren(openGroup);
        int cursor = this.cursor.getCursor();
        this.items.add(cursor, function);
        this.items.add(cursor + 1, openGroup);
        this.cursor.setDisplayIndex(cursor + 2);
        this.refreshDisplay2();
    }

    /**
     * insert function 'int()'
     */
    @Override
    public void startAnimation() {
        // The function and its parenthesis are linked both ways, and the display index moves one
        // step from getMode().
        MathFunction function = FunctionFactory.integerPart();
        PairableToken openGroup = TokenFactory.openParen();
        function.addChildren(openGroup);
        openGroup.addChildren(function);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, function);
        this.items.add(cursor + 1, openGroup);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * insert function 'floor()'
     */
    @Override
    public void stopAnimation() {
        // Inserts a floor function linked both ways with its parenthesis.
        MathFunction function = FunctionFactory.floor();
        PairableToken openGroup = TokenFactory.openParen();
        function.addChildren(openGroup);
        openGroup.addChildren(function);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, function);
        this.items.add(cursor + 1, openGroup);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts the previous-answer variable token at the cursor.
     */
    @Override
    public void showToolbar() {
        items.add(cursor.getCursor(), VariableFactory.getInstance().createPreAns());
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public void hideToolbar() {
        // Inserts a times-power-of-ten operator at the cursor.
        Operator power = OperatorFactory.timesPowerOfTen();
        int curCursor = this.cursor.getCursor();
        this.items.add(curCursor, power);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Builds a log with a base slot: log, subscript start, base placeholder, subscript end,
     * log-base start, argument placeholder, log-base end. Example: at cursor 0 these take indices
     * 0 to 6. All four brackets point back to the log, so deleting any of them removes the log
     * group.
     */
    @Override
    public void showDrawer() {
        Token logBase = FunctionFactory.log();
        PairableToken semicolon = TokenFactory.subscriptStart();
        PairableToken comma = TokenFactory.subscriptEnd();
        Placeholder x = PlaceholderFactory.createPlaceholder();
        PairableToken openBrace = TokenFactory.logBaseStart();
        PairableToken closeBrace = TokenFactory.logBaseEnd();
        Placeholder y = PlaceholderFactory.createPlaceholder();
        logBase.addChildren(semicolon);
        logBase.addChildren(comma);
        logBase.addChildren(openBrace);
        logBase.addChildren(closeBrace);
        logBase.addChildren(x);
        logBase.addChildren();
        logBase.addChildren(y);
        openBrace.addChildren(logBase);
        closeBrace.addChildren(logBase);
        semicolon.addChildren(logBase);
        comma.addChildren(logBase);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, logBase);
        this.items.add(cursor + 1, semicolon);
        this.items.add(cursor + 2, x);
        this.items.add(cursor + 3, comma);
        this.items.add(cursor + 4, openBrace);
        this.items.add(cursor + 5, y);
        this.items.add(cursor + 6, closeBrace);

        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a rectangular-conversion function linked both ways with its open parenthesis.
     */
    @Override
    public void hideDrawer() {
        int cursor = this.cursor.getCursor();
        MathFunction polar = FunctionFactory.rectangular();
        PairableToken openBrace = TokenFactory.openParen();
        polar.addChildren(openBrace);
        openBrace.addChildren(polar);

        this.items.add(cursor, polar);
        this.items.add(cursor + 1, openBrace);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts an equal-to operator at the cursor.
     */
    @Override
    public void showOverlay() {
        Operator p = OperatorFactory.equalTo();
        this.items.add(this.cursor.getCursor(), p);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * Inserts a remainder operator at the cursor.
     */
    @Override
    public void hideOverlay() {
        Operator p = OperatorFactory.remainder();
        this.items.add(this.cursor.getCursor(), p);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void refreshOverlay() {
        this.cursor.showMessage(R.string.action_alpha);
    }

    @Override
    public void clearOverlay() {
        this.cursor.showMessage(R.string.action_alpha);
    }

    /**
     * Each digit key inserts one KeyToken. tidyItems then drops a placeholder before it and, when
     * a code 34 token follows the digit, puts a multiply between them.
     */
    @Override
    public void onDigit0Key() {
        this.items.add(this.cursor.getCursor(), Keys.zero());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit1Key() {
        this.items.add(this.cursor.getCursor(), Keys.one());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit2Key() {
        this.items.add(this.cursor.getCursor(), Keys.two());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit3Key() {
        this.items.add(this.cursor.getCursor(), Keys.three());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit4Key() {
        this.items.add(this.cursor.getCursor(), Keys.four());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit5Key() {
        this.items.add(this.cursor.getCursor(), Keys.five());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit6Key() {
        this.items.add(this.cursor.getCursor(), Keys.six());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit7Key() {
        this.items.add(this.cursor.getCursor(), Keys.seven());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit8Key() {
        this.items.add(this.cursor.getCursor(), Keys.eight());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onDigit9Key() {
        this.items.add(this.cursor.getCursor(), Keys.nine());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void detachContext(Context context) {

    }

    /**
     * Maps view ids to the delete, alpha and arrow handlers. Delete always counts as handled,
     * alpha never does, and the arrows return their handlers' results. Any other id is logged and
     * reported as not handled.
     */
    @Override
    public boolean isViewEnabled(View view) {
        boolean handled = false;
        switch (view.getId()) {
            case 2131886359:
                onDelKey();
                handled = true;
                break;
            case 2131886372:
                onAlphaKey();
                break;
            case 2131886373:
                handled = onLeftKey();
                break;
            case 2131886374:
                handled = onRightKey();
                break;
            case 2131886379:
                handled = onUpKey();
                break;
            case 2131886380:
                handled = onDownKey();
                break;
            default:
                Log.w("BasicListener", "onClick: Button has not been handled! " + view);
                break;
        }
        return handled;
    }

    /**
     * A null result changes nothing and returns false. Otherwise the result is shown, kept in
     * currentResult, and the key modes are reset.
     */
    public boolean setResultIfPresent(Expression result) {
        if (result != null) {
            cursor.showResult(result);
            setCurrentResult(result);
            resetModes();
            return true;
        }
        return false;
    }

    @Override
    public void showLog() {
        // Validates the list, turns it into text with a config that keeps the nine listed variable
        // codes, and hands that text to host.finishWithExpression. If validation or conversion
        // throws, nothing is finished and the error goes to reportError.
        try {
            CalcRunner.validate(this.items);
            EvaluateConfig config = EvaluateConfig.create();
            config.setVariablesToKeep(131, 132, 133, 134, 135, 136, 138, 139, 137);
            String expected = ExpressionUtil.toTextWith(this.items, config);
            this.host.finishWithExpression(expected);
        } catch (Exception e) {
            this.reportError(e);
        }

    }

    /**
     * Inserts a mod operator at the cursor.
     */
    @Override
    public void hideLog() {
        Operator mod = OperatorFactory.mod();
        this.items.add(this.cursor.getCursor(), mod);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * Builds a sum template in this order: function, subscript start, "x=", lower placeholder,
     * arrow, upper placeholder, subscript end, argument start, body placeholder, argument end.
     * Every piece is a child of the function, and the argument brackets point back to it.
     */
    @Override
    public void showTrace() {
        Token func = FunctionFactory.sum();
        PairableToken openCurly = TokenFactory.argStart();
        PairableToken closeCurly = TokenFactory.argEnd();
        PairableToken semicolon = TokenFactory.subscriptStart();
        TextElement x = new TextElement("x=");
        Placeholder a = PlaceholderFactory.createPlaceholder();
        Placeholder c = PlaceholderFactory.createPlaceholder();
        ArrowSymbol arrow = SymbolFactory.createArrow();
        Placeholder b = PlaceholderFactory.createPlaceholder();
        PairableToken openParen = TokenFactory.subscriptEnd();
        func.addChildren(openCurly);
        func.addChildren(closeCurly);
        func.addChildren(semicolon);
        func.addChildren(openParen);
        func.addChildren(x);
        func.addChildren(arrow);
        func.addChildren(a);
        func.addChildren(c);
        func.addChildren(b);
        closeCurly.addChildren(func);
        openCurly.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, semicolon);
        this.items.add(cursor + 2, x);
        this.items.add(cursor + 3, a);
        this.items.add(cursor + 4, arrow);
        this.items.add(cursor + 5, c);
        this.items.add(cursor + 6, openParen);
        this.items.add(cursor + 7, openCurly);
        this.items.add(cursor + 8, b);
        this.items.add(cursor + 9, closeCurly);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * Same layout as showTrace, but for a product using the alternate argument brackets.
     */
    @Override
    public void hideTrace() {
        Token func = FunctionFactory.product();
        PairableToken openParen = TokenFactory.altArgStart();
        PairableToken closeParen = TokenFactory.altArgEnd();
        PairableToken semicolon = TokenFactory.subscriptStart();
        TextElement a = new TextElement("x=");
        Placeholder b = PlaceholderFactory.createPlaceholder();
        Placeholder c = PlaceholderFactory.createPlaceholder();
        ArrowSymbol arrow = SymbolFactory.createArrow();
        Placeholder x = PlaceholderFactory.createPlaceholder();
        PairableToken comma = TokenFactory.subscriptEnd();
        func.addChildren(openParen);
        func.addChildren(closeParen);
        func.addChildren(semicolon);
        func.addChildren(comma);
        func.addChildren(a);
        func.addChildren(arrow);
        func.addChildren(b);
        func.addChildren(c);
        func.addChildren(x);
        closeParen.addChildren(func);
        openParen.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, semicolon);
        this.items.add(cursor + 2, a);
        this.items.add(cursor + 3, b);
        this.items.add(cursor + 4, arrow);
        this.items.add(cursor + 5, c);
        this.items.add(cursor + 6, comma);
        this.items.add(cursor + 7, openParen);
        this.items.add(cursor + 8, x);
        this.items.add(cursor + 9, closeParen);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void showDebug() {
        this.cursor.showMessage(R.string.action_menu);
    }

    /**
     * Inserts a cotangent function linked both ways with its open parenthesis.
     */
    @Override
    public void hideDebug() {
        Token cot = FunctionFactory.cot();
        PairableToken openParen = TokenFactory.openParen();
        cot.addChildren(openParen);
        openParen.addChildren(cot);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, cot);
        this.items.add(cursor + 1, openParen);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * Inserts an arccotangent function linked both ways with its open parenthesis.
     */
    @Override
    public void showWarnings() {
        Token arccot = FunctionFactory.arcCot();
        PairableToken openParen = TokenFactory.openParen();
        arccot.addChildren(openParen);
        openParen.addChildren(arccot);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, arccot);
        this.items.add(cursor + 1, openParen);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public boolean hasWarnings() {
        return false;
    }

    @Override
    public void clearWarnings() {
        int cursor;
        // Walks left over the run of KeyTokens that ends at the cursor. It stops one slot before
        // the run, and the increment that follows turns that into the run's first index.
        for (cursor = this.cursor.getCursor() - 1;
             cursor >= 0 && this.items.get(cursor) instanceof KeyToken;
             --cursor) {
            ;
        }


        ++cursor;
        if (cursor >= 0) {
            if (cursor > 0) {
                // If the token before the run has code 2, it is swapped for an add in place, so
                // the display index does not move. Otherwise a subtract goes in front of the run,
                // and the display moves one step.
                if (((Token) this.items.get(cursor - 1)).getCode() == 2) {
                    this.items.remove(cursor - 1);
                    this.items.add(cursor - 1, OperatorFactory.add());
                } else {
                    this.items.add(cursor, OperatorFactory.subtract());
                    this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
                }
            } else {
                this.items.add(cursor, OperatorFactory.subtract());
                this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
            }
        }

        this.refreshDisplay2();
    }

    @Override
    public void updateIndicators() {
        // The memory warning is set when M's first value is a NumberValue equal to 0, and the
        // debug flag is its inverse.
        VariableFactory instance = VariableFactory.getInstance();
        Token value = (Token) instance.createStoreM().getValues().get(0);
        boolean isError = value instanceof NumberValue && ((NumberValue) value).doubleValue() == 0.0D;
        Settings values = new Settings();
        // The flags follow the live state: alpha and shift mode, pending, storing, and whether the
        // history has an entry before the current one (index above 0) or after it (index below
        // count - 1). Example: index 0 of 3 gives strict false and async true.
        values.setVerbose(keyMode == KeyMode.ALPHA)
                .setLocked(keyMode == KeyMode.SHIFT)
                .setSilent(pending.get())
                .setDebug(!isError)
                .setCached(storing.get())
                .setStrict(getTheme() != null && getTheme().getIndex() > 0)
                .setAsync(getTheme() != null && getTheme().getIndex() < getTheme().getCount() - 1)
                .setType(getClass());
        cursor.showDialog(values);
    }

    @Override
    public Boolean onMemoryClearKey() {
        // Resets M to Vector2.ZERO and redraws the indicators, which read M's first value.
        VariableFactory instance = VariableFactory.getInstance();
        instance.createStoreM().setValues(Vector2.ZERO);
        this.updateIndicators();
        return false;
    }

    /**
     * set the expression to the stored value
     */
    @Override
    public Boolean recallMemory() {
        // Replaces the whole expression with M's stored tokens. The cursor is not moved.
        VariableFactory instance = VariableFactory.getInstance();
        items.replaceAll(instance.createStoreM().getValues());
        this.refreshDisplay2();
        return false;
    }

    @Override
    public void memoryPlus() {
        cursor.showMessage(R.string.action_alpha);
    }

    @Override
    public void memoryMinus() {
        cursor.showMessage(R.string.action_alpha);
    }

    /**
     * switch to the next angle unit
     */
    @Override
    public void onAngleUnitKey() {
        // Steps through AngleUnit by ordinal modulo 3, so only the first three constants are used.
        // Example: ordinal 2 wraps to 0.
        AngleUnit angleUnit = host.getDisplayHelper().getAngleUnit();
        AngleUnit next = AngleUnit.values()[(angleUnit.ordinal() + 1) % 3];
        host.getDisplayHelper().setAngleUnit(next);
        this.refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic cotangent linked both ways with its parenthesis.
     */
    public void insertCoth() {
        Token func = FunctionFactory.coth();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * Inserts a hyperbolic arccotangent linked both ways with its parenthesis.
     */
    public void insertArcCoth() {
        Token func = FunctionFactory.arcCoth();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    public boolean isShiftMode() {
        return keyMode == KeyMode.SHIFT;
    }

    public CalculatorView getCursor() {
        return this.cursor;
    }

    public CalculatorPresenterContract getHost() {
        return this.host;
    }

    /**
     * clear the calculate
     */
    public void clearAll() {
        // Clears only the view and resets its position; `items` keeps its tokens.
        this.cursor.showList(new ArrayList());
        this.cursor.showHistory(new ArrayList());
        this.cursor.resetPosition();
        this.cursor.setVisibleFlag(true);
    }

    /**
     * set mode to normal
     */
    protected void resetModes() {
        // The model is notified only when the mode actually changes, but storing and pending are
        // always cleared.
        if (keyMode != KeyMode.NORMAL) {
            keyMode = KeyMode.NORMAL;
            host.getModel().changeMode(keyMode);
        }

        storing.set(false);
        pending.set(false);
    }

    /**
     * restore saved expression
     */
    public void restoreLast() {
        // Restores only when a result or history view is showing, since force is false.
        this.restoreSavedState(false);
    }

    public void saveState() {
        // Keeps items.copy() together with the list cursor and getMode(). restoreSavedState later
        // hands these back as the display index and the real cursor index.
        savedState = new DisplayInfo(items.copy(), cursor.getCursor(), cursor.getMode());
    }

    public void resetDisplayState() {
        setDisplayStateValue(ResultMode.NORMAL);
    }

    protected boolean isEvalResultState() {
        return displayState == ResultMode.EVAL_RESULT;
    }

    protected void resetToStart() {
        // Seeds a cleared list with the Ans token, then puts both the cursor and the display index
        // right after it, at 1.
        this.items.clear();
        this.showHelp();
        this.cursor.setCursor(1);
        this.cursor.setDisplayIndex(1);
    }

    protected void showEmptyHint() {
        cursor.showMessage(R.string.action_hint_btn);
    }

    protected void showCopiedToast() {
        cursor.showMessage(R.string.action_copied);
    }

    /**
     * polar( r, Θ)
     */
    @Override
    public void clear() {
        // Inserts a polar-conversion function linked both ways with its parenthesis.
        int cursor = this.cursor.getCursor();
        MathFunction polar = FunctionFactory.polar();
        PairableToken openParen = TokenFactory.openParen();
        polar.addChildren(openParen);
        openParen.addChildren(polar);

        this.items.add(cursor, polar);
        this.items.add(cursor + 1, openParen);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public boolean isViewFocused(View view) {
        host.getView().showMessage(R.string.action_menu);
        return false;
    }

    /**
     * toggle shift mode
     */
    @Override
    public void onShiftKey() {
        // Switching to shift works from any mode; only SHIFT itself toggles back to NORMAL.
        if (keyMode == KeyMode.SHIFT) {
            keyMode = KeyMode.NORMAL;
        } else {
            keyMode = KeyMode.SHIFT;
        }

        host.getModel().changeMode(keyMode);
        updateIndicators();
    }

    @Override
    public boolean isViewChecked(View view) {
        host.getView().showMessage(R.string.action_help);
        return false;
    }

    @Override
    public boolean isViewHidden(View view) {
        host.getView().showMessage(R.string.action_menu_settings);
        return false;
    }

    @Override
    public boolean isReady() {
        // Empties the expression, redraws, and resets the view's cursor, then returns false.
        items.clear();
        refreshDisplay2();
        cursor.resetPosition();
        cursor.setVisibleFlag(true);
        return false;
    }

    @Override
    public void onIntegralKey() {
        cursor.showMessage(R.string.action_alpha);
    }

    @Override
    public boolean isRunning() {
        cursor.showMessage(R.string.action_alpha);
        return false;
    }

    /**
     * refresh display, separators, add missing element
     */
    protected void refreshDisplay2() {
        // The list is tidied before it is shown, so the view never gets unneeded placeholders. The
        // indicators come last, so they reflect the final state.
        this.tidyItems();
        this.cursor.showHistory(new ArrayList());
        this.cursor.showList(this.items);
        this.updateIndicators();
    }

    @Override
    public void onDecimalPointKey() {
        boolean appendZero = true;
        // Scans left across the digit run before the cursor. Finding a KeyToken with code 128
        // there means nothing is inserted.
        for (int i = cursor.getCursor() - 1; i >= 0 && items.get(i) instanceof KeyToken; --i) {
            if (((Token) items.get(i)).getCode() == 128) {
                appendZero = false;
                break;
            }
        }

        // After a digit only the point goes in. Otherwise a zero comes first, and the display
        // moves two steps. Example: after "12" the list becomes "12."; after "+" it becomes "+0.".
        if (appendZero) {
            if (cursor.getCursor() - 1 >= 0 && items.get(cursor.getCursor() - 1) instanceof KeyToken) {
                items.add(cursor.getCursor(), Keys.decimalPoint());
                cursor.setDisplayIndex(cursor.getMode() + 1);

            } else {
                items.add(cursor.getCursor(), Keys.zero());
                items.add(cursor.getCursor() + 1, Keys.decimalPoint());
                cursor.setDisplayIndex(cursor.getMode() + 2);
            }
        }
        this.refreshDisplay2();
    }

    /**
     * sinh()
     */
    public void insertSinh() {
        // Inserts a hyperbolic sine linked both ways with its parenthesis.
        Token sinh = FunctionFactory.sinh();
        PairableToken openBracket = TokenFactory.openParen();
        sinh.addChildren(openBracket);
        openBracket.addChildren(sinh);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, sinh);
        this.items.add(cursor + 1, openBracket);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onNegativeKey() {
        // Inserts a subtract operator at the cursor, the same as hideHints.
        Operator minus = OperatorFactory.subtract();
        this.items.add(this.cursor.getCursor(), minus);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    @Override
    public void onTenPowerKey() {
        // Inserts 1, 0 and then a power group with an empty exponent. The display moves three
        // steps, past the two digits and the power.
        KeyToken one = Keys.one();
        KeyToken zero = Keys.zero();
        Operator power = OperatorFactory.power();
        Token two = TokenFactory.exponentStart();
        PairableToken upArrowStart = TokenFactory.exponentEnd();

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, one);
        this.items.add(cursor + 1, zero);
        this.items.add(cursor + 2, power);
        this.items.add(cursor + 3, two);
        this.items.add(cursor + 4, PlaceholderFactory.createPlaceholder());
        this.items.add(cursor + 5, upArrowStart);
        // The links are added after the tokens are placed; only addChildren sets them, so the
        // order does not change the list.
        two.addChildren(upArrowStart, power);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 3);
        refreshDisplay2();
    }

    @Override
    public boolean onLnKey() {
        // Inserts a natural log linked both ways with its parenthesis and returns false.
        MathFunction func = FunctionFactory.ln();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
        return false;
    }

    @Override
    public boolean isLoaded() {
        // Inserts a base-10 log linked both ways with its parenthesis and returns false.
        Token func = FunctionFactory.log10();
        PairableToken parenToken = TokenFactory.openParen();
        func.addChildren(parenToken);
        parenToken.addChildren(func);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, func);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
        return false;
    }

    @Override
    public boolean isBusy() {
        // A power whose exponent is a placeholder. Through insertList the display moves one step,
        // so the cursor lands in the exponent.
        ArrayList exp = new ArrayList();
        exp.add(PlaceholderFactory.createPlaceholder());
        this.insertList(exp);
        return false;
    }

    /**
     * insert a root over the term before the cursor
     */
    @Override
    public void onNthRootKey() {
        Operator root = OperatorFactory.squareRoot();

        Token suffix = TokenFactory.exponentStart();
        PairableToken prefix = TokenFactory.exponentEnd();
        PairableToken emptyMarker = TokenFactory.rootStart();
        PairableToken separator = TokenFactory.rootEnd();

        // The exponent start owns the exponent end, the root operator and both root markers, so
        // deleting it removes the whole root group.
        suffix.addChildren(prefix, root, emptyMarker, separator);
        int index;
        index = cursor.getCursor() - 1;
        if (index >= 0) {
            // When a term ends just left of the cursor, it becomes the root index: it is wrapped
            // in the exponent markers, followed by the root and an empty radicand.
            Integer termStart = TermParser.findTerm2(items, index);
            if (termStart != null) {
                // term is only a view used for the debug log.
                List term = items.subList(termStart, index + 1);
                if (DLog.DEBUG) {
                    DLog.d("BasicListener", (Object) ("clickSurd: term = " + term));
                }

                items.add(termStart.intValue(), suffix);
                // Inserting the start at termStart shifts the term right by one, so its last token
                // is now at index + 1 and the exponent end goes at index + 2. Example: [1, +, 3],
                // cursor 3, term at 2: [1, +, S, 3, E, root, rs, placeholder, re].
                items.add(index + 1 + 1, prefix);
                items.add(index + 1 + 2, root);
                items.add(index + 1 + 3, emptyMarker);
                items.add(index + 1 + 4, PlaceholderFactory.createPlaceholder());
                items.add(index + 1 + 5, separator);
                cursor.setDisplayIndex(cursor.getMode() + 1);
                refreshDisplay2();
                return;
            }

            // With no term found, or when the cursor is at 0, the group is inserted at the cursor
            // with a placeholder index. The display index is left where it is.
            ++index;
        } else {
            index = 0;
        }

        items.add(index, suffix);
        items.add(index + 1, PlaceholderFactory.createPlaceholder());
        items.add(index + 2, prefix);
        items.add(index + 3, root);
        items.add(index + 4, emptyMarker);
        items.add(index + 5, PlaceholderFactory.createPlaceholder());
        items.add(index + 6, separator);
        cursor.setDisplayIndex(cursor.getMode());
        refreshDisplay2();
    }

    @Override
    public boolean isDestroyed() {
        ArrayList exp = new ArrayList();
        exp.add(Keys.two());
        this.insertList(exp);
        return false;
    }

    @Override
    public void onCubeKey() {
        ArrayList exp = new ArrayList();
        exp.add(Keys.three());
        this.insertList(exp);
    }

    /**
     * create a surd √{} term
     */
    @Override
    public void onSqrtKey() {
        // The square root function owns its start marker, its placeholder and its end marker, so
        // deleting it removes all four tokens.
        Token root = FunctionFactory.sqrt();

        PairableToken emp = TokenFactory.rootStart();
        PairableToken sep = TokenFactory.rootEnd();
        Placeholder p = PlaceholderFactory.createPlaceholder();
        root.addChildren(emp);
        root.addChildren(p);
        root.addChildren(sep);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, root);
        this.items.add(cursor + 1, emp);
        this.items.add(cursor + 2, p);
        this.items.add(cursor + 3, sep);

        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public void onCubeRootKey() {
        Operator root = OperatorFactory.squareRoot();
        Token token = TokenFactory.exponentStart();
        PairableToken upArrowStart = TokenFactory.exponentEnd();
        PairableToken emptyMarker = TokenFactory.rootStart();
        PairableToken sep = TokenFactory.rootEnd();

        token.addChildren(upArrowStart, root, emptyMarker, sep);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, token);
        this.items.add(cursor + 1, Keys.three());
        this.items.add(cursor + 2, upArrowStart);
        this.items.add(cursor + 3, root);
        this.items.add(cursor + 4, emptyMarker);
        this.items.add(cursor + 5, PlaceholderFactory.createPlaceholder());
        this.items.add(cursor + 6, sep);

        this.cursor.setDisplayIndex(this.cursor.getMode() + 2);
        this.refreshDisplay2();
    }

    /**
     * insert a fraction whose numerator is the term before the cursor
     */
    @Override
    public void onFractionKey() {
        // Uses the slash operator as the fraction's owning token, so the term before the cursor
        // becomes the numerator.
        this.insertTemplate(OperatorFactory.slash());
    }

    /**
     * insert the power -1 to the expression
     */
    @Override
    public void onReciprocalKey() {
        // The exponent is subtract followed by 1. Through insertList the display moves 2 + 2
        // steps, past the whole group.
        ArrayList list = new ArrayList();
        list.add(OperatorFactory.subtract());
        list.add(Keys.one());
        this.insertList(list);
    }

    /**
     * insert ncr to the expression
     */
    @Override
    public void onNcrKey() {
        // Inserts a combination operator at the cursor and moves the display index one step.
        int cursor = this.cursor.getCursor();
        Token func = OperatorFactory.combination();
        this.items.add(cursor, func);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * insert npr to the expression
     */
    @Override
    public void onNprKey() {
        // Inserts a permutation operator at the cursor and moves the display index one step.
        int cursor = this.cursor.getCursor();
        Token func = OperatorFactory.permutation();
        this.items.add(cursor, func);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * insert matrix [] to the expression
     */
    @Override
    public void onMatrixKey() {
        // Inserts one matrix token at the cursor.
        this.items.add(this.cursor.getCursor(), MatrixTokenFactory.createMatrix());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * insert row vector [] to the expression
     */
    @Override
    public void onRowVectorKey() {
        // Inserts one row-vector token at the cursor.
        this.items.add(this.cursor.getCursor(), MatrixTokenFactory.createRowVector());
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }

    /**
     * insert sin function()
     */
    @Override
    public void onSinKey() {
        // Inserts a sine function linked both ways with its parenthesis and moves the display
        // index one step.
        Token sin = FunctionFactory.sin();
        PairableToken parenToken = TokenFactory.openParen();
        sin.addChildren(parenToken);
        parenToken.addChildren(sin);

        int cursor = this.cursor.getCursor();
        this.items.add(cursor, sin);
        this.items.add(cursor + 1, parenToken);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        this.refreshDisplay2();
    }
}
