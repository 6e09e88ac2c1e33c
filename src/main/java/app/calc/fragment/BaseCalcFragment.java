/*
 * Handles keys for the compute display. Editing keys insert tokens or linked templates into items
 * at the cursor, and each edit ends in refreshDisplay2, which drops any pending split and
 * schedules a background evaluation through DelayedCalcTask and OutputCallback. Full evaluation
 * goes through evaluateCallbacks, which cancels that background task first and hands the result to
 * EvalCallback. Input containing colon separators is split once and evaluated one part per call,
 * with pendingIterator holding the position between calls. Memory keys chain two evaluations, the
 * input first and then M combined with it, before the store is updated.
 */
package app.calc.fragment;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.View;

import com.soltavik.calc.casio.R;

import app.calc.display.DisplayType;
import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.calc.menu.ResultMode;
import app.calc.solve.SetValueHandler;
import app.calc.task.CalcCallback;
import app.calc.task.DelayedCalcTask;
import app.calc.task.ResultHandler;
import app.calculator.presenter.CalculatorPresenter;
import app.calculator.presenter.menu.BasicListener;
import app.display.mode.KeyboardHandler;
import app.token.base.TextElement;
import app.token.base.Token;
import app.expr.parse.OperatorFinder;
import app.expr.parse.TokenUtils;
import app.expression.Expression;
import app.expression.RootsResult;
import app.calc.fraction.FractionTerms;
import app.functions.FunctionFactory;
import app.functions.MathFunction;
import app.ui.history.HistoryEntry;
import app.ui.history.HistoryStore;
import app.symbols.DegreeSymbol;
import app.symbols.DoubleQuoteSymbol;
import app.symbols.ListSeparator;
import app.symbols.PlaceholderFactory;
import app.symbols.QuoteSymbol;
import app.symbols.SymbolFactory;
import app.token.PairableToken;
import app.token.TokenFactory;
import keys.Keys;
import keys.KeyToken;
import operators.OperatorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseCalcFragment extends BasicListener {

    /**
     * History store; attachContext and detachContext attach and release it with the compute
     * display type.
     */
    protected HistoryStore outputPresenter = new HistoryStore();

    /**
     * Most recent background evaluation; startBackgroundEval replaces it each time it posts a new
     * task.
     */
    protected DelayedCalcTask evalTask;
    /**
     * Iterator over the colon separated parts still to evaluate, or null when no split is in
     * progress. refreshDisplay2 and isReady reset it, so any edit restarts at the first part.
     */
    private Iterator pendingIterator;
    /**
     * Handler that isOverlayVisible creates with the current items; subclasses put their own
     * handler type here.
     */
    protected SetValueHandler pendingAction;

    void showEntry(HistoryEntry entry) {
        outputPresenter.show(entry);
    }

    /**
     * Auto evaluation runs only when the keyboard is shown, the display is in NORMAL mode, the
     * input is not empty and it has no colon separator. Multi-part input therefore waits for an
     * explicit evaluation.
     */
    private boolean canAutoEvaluate() {
        boolean hasComma = TokenUtils.hasColon(items);
        return host.getDisplayHelper().isShowKeyboard()
                && displayState == ResultMode.NORMAL
                && !hasComma
                && items.size() > 0;
    }

    // Prepares the input for a key pressed while a result is shown.
    private boolean handleResultKey(View view) {
        // Every path returns false, so isViewEnabled still passes the key on to the normal
        // handling afterwards.
        int id = view.getId();
        // In shift mode these two keys return before displayState is reset, so the result stays in
        // place.
        if (isShiftMode()) {
            switch (id) {
                case R.id.key_rec_intg:
                case R.id.keyEng:
                    return false;
            }
        }
        // A key that is not numeric discards the shown result and starts an empty input.
        if (!isNumericKey(id)) {
            clearAll();
            items.clear();

        } else {
            // Brackets, operators and the other listed keys return at once and leave result mode
            // untouched. Across and Ans keep the input and only leave result mode. Every other
            // numeric key clears and restarts the input with a visible cursor.
            switch (id) {
                case R.id.key_close_paren:
                case R.id.key_open_paren:
                case R.id.button_open_brace:
                case R.id.button_close_brace:
                case R.id.key_mod:
                case R.id.button_bitand:
                case R.id.button_power:
                case R.id.button_more:
                case R.id.character_sheet_button:
                case R.id.hld_button:
                case R.id.key_deg:
                case R.id.keyEng:
                    return false;
                case R.id.button_across:
                case R.id.keyAns:
                    break;
                default:
                    cursor.setVisibleFlag(true);
                    clearAll();
                    resetToStart();
                    break;
            }
        }
        displayState = ResultMode.NORMAL;
        return false;
    }

    @Override
    public boolean isLabelShown() {
        // Both of these entry points cancel the pending background evaluation and run a full
        // evaluation with the default result handling.
        cancelBackgroundEval();
        evaluateCallbacks();
        return true;
    }

    @Override
    public boolean isKeyPressed() {
        cancelBackgroundEval();
        evaluateCallbacks();
        return true;
    }

    @Override
    public boolean onDegreeKey() {
        // While a result is shown, the key converts it. A progression is evaluated again through
        // ResultHandler; any other result is evaluated with the current display and format
        // settings and shown when that gives a value, otherwise a toast appears.
        if (isEvalResultState() && currentResult != null) {
            if (currentResult.isProgression()) {
                host.evaluate(currentResult.getElements(), new ResultHandler(this, host));
                return true;
            }
            Expression sr = currentResult.evaluate(host.getDisplayHelper(), getFormatSettings());
            if (sr != null) {
                setResultIfPresent(sr);
            } else {
                showCopiedToast();
            }
            return true;
        }
        // Otherwise the key builds degree, minute and second input, looking for an operator before
        // the cursor starting at index - 1.
        int index = cursor.getCursor();
        Pair<Integer, Token> operatorInfo = OperatorFinder.findOperatorBefore(items, index - 1);
        // With no operator found, a key token before the cursor gets only a degree sign, a closing
        // bracket gets a multiplication, a zero and a degree sign, and anything else gets a zero
        // and a degree sign. The display index advances by the number of tokens added.
        if (operatorInfo == null) {
            if (index >= 1) {
                Token prev = (Token) items.get(index - 1);
                if (prev instanceof KeyToken) {
                    items.add(index, SymbolFactory.createDegree());
                    cursor.setDisplayIndex(cursor.getMode() + 1);
                } else if (prev instanceof PairableToken && ((PairableToken) prev).isClosing()) {
                    items.add(index, OperatorFactory.multiply());
                    items.add(index + 1, Keys.zero());
                    items.add(index + 2, SymbolFactory.createDegree());
                    cursor.setDisplayIndex(cursor.getMode() + 3);
                } else {
                    items.add(index, Keys.zero());
                    items.add(index + 1, SymbolFactory.createDegree());
                    cursor.setDisplayIndex(cursor.getMode() + 2);
                }

            } else {
                // At the very start of the input it becomes a zero and a degree sign, with the
                // display index after both tokens.
                items.add(0, Keys.zero());
                items.add(1, SymbolFactory.createDegree());
                cursor.setDisplayIndex(2);
            }
        } else {
            Token prev2 = operatorInfo.second;
            int position = operatorInfo.first;
            // With an operator found, the next unit follows it: nothing after a double quote, a
            // double quote after a quote, and a quote after a degree sign. When the operator sits
            // right before the cursor, a zero is put first. For example, 1, 2, ° with the cursor
            // at 3 finds the degree sign at 2 and inserts a zero and a quote.
            if (prev2 instanceof DoubleQuoteSymbol) {
                // no-op
            } else if (prev2 instanceof QuoteSymbol) {
                if (position == index - 1) {
                    items.add(index, Keys.zero());
                    items.add(index + 1, SymbolFactory.createDoubleQuote());
                    cursor.setDisplayIndex(cursor.getMode() + 2);
                } else {
                    items.add(index, SymbolFactory.createDoubleQuote());
                    cursor.setDisplayIndex(cursor.getMode() + 1);
                }
            } else if (prev2 instanceof DegreeSymbol) {
                if (position == index - 1) {
                    items.add(index, Keys.zero());
                    items.add(index + 1, SymbolFactory.createQuote());
                    cursor.setDisplayIndex(cursor.getMode() + 2);
                } else {
                    items.add(index, SymbolFactory.createQuote());
                    cursor.setDisplayIndex(cursor.getMode() + 1);
                }
            }
        }
        refreshDisplay2();
        return false;
    }

    @Override
    public boolean onEngKey() {
        // With a result shown, its tokens are evaluated again in decimal mode and passed to
        // ResultListCallback. Without one, the decimal format view is opened with no data.
        if (currentResult != null) {
            ArrayList<Token> tokens = currentResult.getElements();
            host.evaluateWithFormatter(tokens, new ResultListCallback(this),
                    host.getFormatter().setEvalMode(EvalMode.DECIMAL));
        } else {
            host.showDecimalFormat((List<List<Token>>) null);
        }
        return true;
    }

    @Override
    public void attachContext(Context context) {
        outputPresenter.attach(context, DisplayType.COMPUTE_DISPLAY);
    }

    @Override
    public boolean isFlagSet() {
        // Flips between the simple and the full keypad on every call, before any result handling.
        host.getDisplayHelper().setKeypadStyle(!host.getDisplayHelper().isSimpleKeypad());
        if (currentResult != null) {
            // Roots with fractions are shown in the math view, and fraction terms are replaced by
            // their simplified form when one exists. Both of these cases return false without
            // refreshing the display.
            if (currentResult instanceof RootsResult && !((RootsResult) currentResult).getFractions().isEmpty()) {
                host.showMathJax((RootsResult) currentResult);
                return false;
            } else if (currentResult instanceof FractionTerms) {
                Expression factored = ((FractionTerms) currentResult).getSimplified(null);
                if (factored != null) {
                    cursor.showResult(factored);
                    setCurrentResult(factored);
                    return false;
                }
            }
            // Other results are evaluated again when in result mode, and then the display is
            // refreshed.
            if (isEvalResultState()) {
                evaluateCallbacks();
            }
            refreshDisplay2();

        } else {
            updateIndicators();
        }
        return true;
    }

    @Override
    public boolean evaluateCallbacks(CalcCallback ...cb) {
        // When callers pass callbacks, those receive the result in place of the default display
        // done by EvalCallback.
        cancelBackgroundEval();
        boolean hasComma = TokenUtils.hasColon(items);
        // Comma separated input is evaluated one part per call.
        if (pendingIterator == null && hasComma) {
            ArrayList<List<Token>> pendingItems = TokenUtils.splitByColon(items);
            pendingIterator = pendingItems.iterator();
        }
        CalcCallback callback = new EvalCallback(this, cb);
        List<Token> evalList = items;
        // Each call takes the next part and shows it as the input. Example: 1+1 : 2×3 is evaluated
        // as 1+1, then as 2×3 on the next call. A third call finds the iterator empty, clears it
        // and recurses, which splits again and evaluates 1+1. The recursive call passes no
        // callbacks, so that part uses the default display.
        if (pendingIterator != null) {
            if (pendingIterator.hasNext()) {
                evalList = (List<Token>) pendingIterator.next();
                cursor.showList(evalList);
            } else {
                pendingIterator = null;
                return evaluateCallbacks();
            }
        }
        host.evaluateWithFormatter(evalList, callback, getFormatSettings());
        return true;
    }

    @Override
    public boolean isHistoryFlagSet() {
        // Assignments are normalized and other results are simplified. When that gives nothing, an
        // error message or a toast is shown. The method returns true in every case.
        if (currentResult != null) {
            if (currentResult.isAssignment()) {
                Expression simpleResult = currentResult.normalize(null);
                if (simpleResult != null) {
                    setResultIfPresent(simpleResult);
                } else {
                    cursor.showMessage(R.string.errorNone);
                }
            } else {
                Expression simpleResult = currentResult.simplify(null);
                if (simpleResult != null) {
                    setResultIfPresent(simpleResult);
                } else {
                    showCopiedToast();
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public boolean isOverlayVisible() {
        cancelBackgroundEval();
        // SET_VALUE mode keeps canAutoEvaluate false, since it needs NORMAL mode. saveState runs
        // before the handler receives the items.
        displayState = ResultMode.SET_VALUE;
        saveState();
        pendingAction = new SetValueHandler(this);
        pendingAction.onResults(items);
        return true;
    }

    @Override
    public void refreshOverlay() {
        cancelBackgroundEval();
        // Clears the display and evaluates the input through evaluateAsHistory. EvalResultCallback
        // then shows the result and records the value.
        EvalResultCallback callback = new EvalResultCallback(this);
        cursor.clearDisplay();
        host.evaluateAsHistory(items, callback);
        updateIndicators();
    }

    /**
     * M+: the evaluated expression is added to the memory M.
     */
    @Override
    public void memoryPlus() {
        cancelBackgroundEval();
        cursor.clearDisplay();
        // ExpressionListCallback receives this result and starts a second evaluation of
        // (M)+(result); AppendListCallback then stores the sum in M.
        host.evaluate(items, new ExpressionListCallback(this));
    }

    /**
     * M-: the evaluated expression is subtracted from the memory M.
     */
    @Override
    public void memoryMinus() {
        cancelBackgroundEval();
        cursor.clearDisplay();
        // Same two-step chain as memoryPlus but with subtraction: ExtendedListCallback builds
        // (M)-(result) and SecondAppendCallback stores it.
        host.evaluate(items, new ExtendedListCallback(this));
    }

    @Override
    public void clearOverlay() {
        // Builds the derivative template. The function token is linked to all its parts, and both
        // brackets point back to it.
        Token et = FunctionFactory.derivative();
        Token parenLeft = TokenFactory.derivativeStart();
        Token parenRight = TokenFactory.derivativeEnd();
        Token pipe = TokenFactory.subscriptStart();
        // The empty text element is locked against editing, unlike the two placeholders.
        Token v = new TextElement("");
        v.setEditable(false);
        Token comma = TokenFactory.subscriptEnd();
        Token left = PlaceholderFactory.createPlaceholder();
        Token right = PlaceholderFactory.createPlaceholder();
        et.link(parenLeft, parenRight, pipe, comma, v, left, right);
        parenLeft.link(et);
        parenRight.link(et);

        // The list order is function, bracket, placeholder right, bracket, subscript start, text,
        // placeholder left and subscript end, eight tokens in all. The display index moves by one
        // only.
        int index = cursor.getCursor();
        items.add(index, et);
        items.add(index + 1, parenLeft);
        items.add(index + 2, right);
        items.add(index + 3, parenRight);
        items.add(index + 4, pipe);
        items.add(index + 5, v);
        items.add(index + 6, left);
        items.add(index + 7, comma);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public HistoryStore getTheme() {
        return outputPresenter;
    }

    @Override
    public void reset() {
        // A colon separator splits the input into parts. This disables auto evaluation and makes
        // evaluateCallbacks step through the parts.
        items.add(cursor.getCursor(), SymbolFactory.createColon());
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public void detachContext(Context context) {
        // Releases the history store after the superclass detach.
        super.detachContext(context);
        outputPresenter.detach(context, DisplayType.COMPUTE_DISPLAY);
    }

    @Override
    public boolean isViewEnabled(View v) {
        // handleResultKey always returns false, so this method always takes the else branch and
        // returns false. In result mode the key is first prepared by handleResultKey and then
        // handled normally.
        boolean handled = true;
        if (isEvalResultState() && handleResultKey(v)) {
            updateIndicators();
        } else {
            if (v instanceof KeyboardHandler) {
                // A keyboard view that does not consume its click resets the modes and restores
                // the last state.
                if (!((KeyboardHandler) v).onClick()) {
                    resetModes();
                    restoreLast();
                }
            } else {
                super.isViewEnabled(v);
            }
            updateIndicators();
            handled = false;
        }
        return handled;
    }

    protected void startBackgroundEval() {
        if (canAutoEvaluate()) {
            // The display is cleared and any earlier task is cancelled before a new task posts the
            // current items with a delay of 100. OutputCallback shows the partial and final
            // values.
            OutputCallback callback = new OutputCallback(this);
            cursor.clearDisplay();
            cancelBackgroundEval();
            evalTask = new DelayedCalcTask((CalculatorPresenter) host, getFormatSettings(), callback);
            evalTask.postResultDelayed(items, 100);
        }
    }

    protected void cancelBackgroundEval() {
        // evalTask is not cleared after cancel, so a later call cancels the same task again.
        if (evalTask != null) {
            evalTask.cancel();
        }
    }

    @Override
    public boolean hasWarnings() {
        int index = cursor.getCursor();
        // Builds the limit template: limit function, open bracket, placeholder v, a non-editable
        // separator, placeholder k and close bracket. The open bracket links the inner parts and
        // the close bracket, while the function links its bracket, the placeholders and the
        // separator. Always returns false.
        MathFunction lim = FunctionFactory.limit();
        PairableToken parenLeft = TokenFactory.openParen();
        PairableToken parenRight = TokenFactory.closeParen();
        Token v = PlaceholderFactory.createPlaceholder();
        Token k = PlaceholderFactory.createPlaceholder();
        Token pipe = new ListSeparator("");
        pipe.setEditable(false);
        lim.link(new Token[]{parenLeft, v, k, pipe});
        parenLeft.link(lim, pipe, v, k, parenRight);
        items.add(index, lim);
        items.add(index + 1, parenLeft);
        items.add(index + 2, v);
        items.add(index + 3, pipe);
        items.add(index + 4, k);
        items.add(index + 5, parenRight);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
        return false;
    }

    @Override
    public void clear() {
        int index = cursor.getCursor();
        // Inserts the polar function and an open bracket, each linked to the other, and advances
        // the display index by one.
        MathFunction polar = FunctionFactory.polar();
        PairableToken paren = TokenFactory.openParen();
        polar.link(paren);
        paren.link(polar);
        items.add(index, polar);
        items.add(index + 1, paren);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean isViewFocused(View v) {
        // no-op
        return false;
    }

    /**
     * Settings used by background evaluation, evaluateCallbacks and the degree key.
     * CalcMenuFragment overrides this to switch on complex mode.
     */
    protected EvaluateConfig getFormatSettings() {
        return host.getFormatter();
    }

    @Override
    public boolean isReady() {
        // Drops any part-by-part evaluation, so the next evaluation starts again with the first
        // part.
        pendingIterator = null;
        return super.isReady();
    }

    @Override
    public void onIntegralKey() {
        // Builds the integral template of nine tokens: function, subscript start, placeholder v,
        // arrow, placeholder x, subscript end, bound start, placeholder f and bound end. Only the
        // function holds links to its parts.
        MathFunction e = FunctionFactory.integrate();
        Token pipe = TokenFactory.subscriptStart();
        Token comma = TokenFactory.subscriptEnd();
        Token left = TokenFactory.boundStart();
        Token right = TokenFactory.boundEnd();
        Token f = PlaceholderFactory.createPlaceholder();
        Token v = PlaceholderFactory.createPlaceholder();
        Token x = PlaceholderFactory.createPlaceholder();
        Token arrow = SymbolFactory.createArrow();
        e.link(pipe, comma, left, right, f, v, x, arrow);

        int index = cursor.getCursor();
        items.add(index, e);
        items.add(index + 1, pipe);
        items.add(index + 2, v);
        items.add(index + 3, arrow);
        items.add(index + 4, x);
        items.add(index + 5, comma);
        items.add(index + 6, left);
        items.add(index + 7, f);
        items.add(index + 8, right);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean isRunning() {
        // Empty input returns false before factorizing. On failure the error is reported, and the
        // display scrolls down in both cases.
        if (items.size() == 0) return false;
        try {
            ArrayList<Token> primes = MathEvaluator.primeFactors(items);
            cursor.showList(primes);

        } catch (Exception e) {
            e.printStackTrace();
            reportError(e);
        }

        cursor.fullScrollDown();
        return true;
    }

    @Override
    protected void refreshDisplay2() {
        // Every edit path ends here. The split progress is dropped, then a background evaluation
        // is scheduled if the current startBackgroundEval allows it.
        super.refreshDisplay2();
        pendingIterator = null;
        startBackgroundEval();
    }
}
