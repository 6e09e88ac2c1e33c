/*
 * Complex number variant of the calculator screen. It reuses the base editing and evaluation, but
 * every evaluation setting comes with complex mode switched on, history goes to the complex
 * display, and background results are shown through ResultCallback. Shift pressed in shift mode,
 * and the key routed to isViewFocused, both open a popup whose items call the insert and
 * conversion methods here through MenuItemListener. The derivative, integral and limit templates
 * are switched off and do nothing here.
 */
package app.calc.menu2;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.calc.callback.CalcViewListener;
import app.calc.fragment.BaseCalcFragment;
import app.calc.menu.ResultMode;
import app.calc.solve.SolveHandler;
import app.calc.task.CalcCallback;
import app.calc.task.DelayedCalcTask;
import app.calc.display.DisplayType;
import calc.evaluator.EvaluateConfig;
import app.calculator.presenter.CalculatorPresenter;
import app.token.base.Token;
import app.expr.parse.TokenUtils;
import app.expression.RangeExpression;
import app.functions.FunctionFactory;
import app.ui.history.HistoryStore;
import app.token.constants.ConstantFactory;
import app.symbols.SymbolFactory;
import app.token.TokenFactory;
import operators.Operator;
import operators.OperatorFactory;

public class CalcMenuFragment extends BaseCalcFragment implements CalcViewListener {

    private void showPopupMenu(View v) {
        // The popup is built on each call from the menu resource and sends item clicks to this
        // fragment.
        PopupMenu menu = new PopupMenu(host.getActivity(), v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new MenuItemListener(this));
        menu.show();
    }

    @Override
    public void insertConjugate() {
        // The function token and open bracket are linked both ways, and the display index advances
        // by one; insertArg, insertRe and insertIm follow the same steps.
        Token p = FunctionFactory.conjugate();
        Token paren = TokenFactory.openParen();
        p.link(paren);
        paren.link(p);

        int index = cursor.getCursor();
        items.add(index, p);
        items.add(index + 1, paren);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean onEngKey() {
        // The ENG key inserts the imaginary unit instead of changing the number format.
        onImaginaryKey();
        return false;
    }

    @Override
    public void onImaginaryKey() {
        Token e = ConstantFactory.imaginaryUnit();
        items.add(cursor.getCursor(), e);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public void attachContext(Context context) {
        // Registers the history store for the complex display instead of the compute display.
        outputPresenter.attach(context, DisplayType.COMPLEX_DISPLAY);
    }

    @Override
    public boolean isNumericKey(int key) {
        // Shift pressed in shift mode counts as numeric for the base key checks.
        if (key == R.id.button_shift && isShiftMode()) {
            return true;
        }
        return super.isNumericKey(key);
    }

    @Override
    public boolean evaluateCallbacks(CalcCallback... cb) {
        return super.evaluateCallbacks(cb);
    }

    @Override
    public boolean isHistoryFlagSet() {
        return super.isHistoryFlagSet();
    }

    @Override
    public boolean isOverlayVisible() {
        // Same flow as the base class, but the items go to SolveHandler.
        cancelBackgroundEval();
        displayState = ResultMode.SET_VALUE;
        saveState();
        pendingAction = new SolveHandler(this);
        pendingAction.onResults(items);
        return true;
    }

    @Override
    public void refreshOverlay() {
        super.refreshOverlay();
    }

    @Override
    public void clearOverlay() {
        // no-op
    }

    @Override
    public HistoryStore getTheme() {
        return outputPresenter;
    }

    @Override
    public void detachContext(Context context) {
        // Only the history store is detached; unlike the base class, this does not call the
        // superclass detachContext.
        outputPresenter.detach(context, DisplayType.COMPLEX_DISPLAY);
    }

    @Override
    public boolean isViewEnabled(View v) {
        // Checked before the base handling, so shift in shift mode opens the popup and never
        // reaches handleResultKey.
        if (isShiftMode() && v.getId() == R.id.button_shift) {
            showPopupMenu(v);
            return true;
        }
        return super.isViewEnabled(v);
    }

    @Override
    protected void startBackgroundEval() {
        // Same conditions as the base canAutoEvaluate, which is private. The task here uses
        // complex settings and ResultCallback.
        boolean hasComma = TokenUtils.hasColon(items);
        if (host.getDisplayHelper().isShowKeyboard()
                && displayState == ResultMode.NORMAL
                && !hasComma
                && items.size() > 0) {
            ResultCallback callback = new ResultCallback(this);
            cursor.clearDisplay();
            cancelBackgroundEval();
            // setComplexMode is applied to the formatter returned by the host, the same call that
            // getFormatSettings makes.
            EvaluateConfig config = host.getFormatter();
            config.setComplexMode(true);
            evalTask = new DelayedCalcTask((CalculatorPresenter) host, config, callback);
            evalTask.postResultDelayed(items, 100);
        }
    }

    @Override
    public void showDebug() {
        Operator op = OperatorFactory.angle();
        items.add(cursor.getCursor(), op);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean hasWarnings() {
        // Returns false without inserting the limit template.
        return false;
    }

    @Override
    public boolean isViewFocused(View v) {
        showPopupMenu(v);
        return true;
    }

    @Override
    public boolean toPolarForm() {
        // With a result shown, a RangeExpression is replaced by its numeric form and any other
        // result gives a toast. Otherwise the polar template is inserted as one token.
        if (isEvalResultState()) {
            if (currentResult instanceof RangeExpression) {
                super.setResultIfPresent(((RangeExpression) currentResult).toNumeric(null));
            } else {
                super.showCopiedToast();
            }
            return true;
        }
        Token p = SymbolFactory.createPolarTemplate();
        items.add(cursor.getCursor(), p);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
        return false;
    }

    @Override
    public boolean toRectangularForm() {
        // Same pattern as toPolarForm, using toExact and the complex template.
        if (isEvalResultState()) {
            if (currentResult instanceof RangeExpression) {
                setResultIfPresent(((RangeExpression) currentResult).toExact(null));
            } else {
                showCopiedToast();
            }
            return true;
        }
        Token p = SymbolFactory.createComplexTemplate();
        items.add(cursor.getCursor(), p);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
        return false;
    }

    @Override
    public void insertArg() {
        Token p = FunctionFactory.arg();
        Token paren = TokenFactory.openParen();
        p.link(paren);
        paren.link(p);

        int index = cursor.getCursor();
        items.add(index, p);
        items.add(index + 1, paren);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    protected EvaluateConfig getFormatSettings() {
        // Every evaluation started through the base class, including evaluateCallbacks and the
        // degree key, runs with complex mode on.
        return host.getFormatter().setComplexMode(true);
    }

    @Override
    public void insertRe() {
        Token p = FunctionFactory.re();
        Token paren = TokenFactory.openParen();
        p.link(paren);
        paren.link(p);

        int index = cursor.getCursor();
        items.add(index, p);
        items.add(index + 1, paren);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public void onIntegralKey() {
        // no-op
    }

    @Override
    public void insertIm() {
        Token p = FunctionFactory.im();
        Token paren = TokenFactory.openParen();
        p.link(paren);
        paren.link(p);

        int index = cursor.getCursor();
        items.add(index, p);
        items.add(index + 1, paren);
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }
}
