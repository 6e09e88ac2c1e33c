package app.basen;

import android.content.Context;
import android.view.View;

import com.soltavik.calc.casio.R;

import app.calc.display.DisplayType;
import app.calc.menu.ResultMode;
import app.calculator.presenter.menu.BasicListener;
import app.engine.base.ExpressionEngine;
import app.engine.base.NumberBase;
import app.calc.task.CalcCallback;
import app.expr.parse.ExpressionUtil;
import app.ui.history.HistoryEntry;
import app.ui.history.HistoryStore;
import app.display.mode.KeyboardHandler;
import app.token.base.TextElement;
import app.token.base.Token;
import app.token.special.VariableFactory;
import keys.Keys;
import app.util.matrix.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseNCalculator is a calculator that can be used to convert
 * values between various number formats like binary, decimal,
 * octal, and hexadecimal.
 */
public class BaseNCalculator extends BasicListener {

    /**
     * Base the current input is in and the base passed as "from" by every convert() call below;
     * convert() and history navigation change it.
     */
    private NumberBase mode = NumberBase.DECIMAL;
    /**
     * Snapshot of the last evaluated value with its base; convert() rewrites it in place so
     * repeated base switches chain from the latest base. History navigation sets it to the entry
     * shown. Set to null by refreshDisplay2() and isReady(), after which a base switch in result
     * state does nothing.
     */
    private ExpressionState lastResult = null;
    private ExpressionEngine engine = new ExpressionEngine();
    /**
     * Evaluated results, loaded in attachContext() and saved in detachContext() under
     * BASE_N_DISPLAY.
     */
    private HistoryStore memory = new HistoryStore();

    /**
     * Creates the display label for the given base.
     *
     * @param base the base
     * @return the text element containing the mode selected.
     */
    private TextElement setDisplayStateValue(NumberBase base){
        // Any base without a label of its own falls to the default and yields an empty label.
        TextElement elem;
        switch (base){
            case BINARY:
                elem = new TextElement("BIN");
                break;
            case OCTAL:
                elem = new TextElement("OCT");
                break;
            case DECIMAL:
                elem = new TextElement("DEC");
                break;
            case HEXADECIMAL:
                elem = new TextElement("HEX");
                break;
            default:
                elem = new TextElement("");
                break;
        }
        return elem;
    }

    /**
     * Tells that the key does nothing in BASE-N mode.
     */
    private void onUnsupportedAction() {
        cursor.showMessage(R.string.message_unsupported_function);
    }

    /**
     * Shows the previous or next history entry.
     *
     * @param id the identifier of the clicked button
     * @param force navigate even if the input is not empty
     * @return true, if an entry was shown
     */
    private boolean handleMenuAction(int id, boolean force){
        // Navigation happens only when the input is empty or force is set, and only when at least
        // one entry exists; otherwise false is returned and the caller goes on to normal key
        // handling.
        boolean res = true;
        if((items.size() == 0 || force) && memory.size() >= 1) {
            switch (id) {
                case R.id.mode_setup_button:
                    HistoryEntry entry = memory.previous();
                    // The entry is shown read-only: the cursor is disabled and the state becomes
                    // EVAL_RESULT, so the next key goes through showPopupMenu().
                    cursor.showList(entry.getValues());
                    cursor.appendText(setDisplayStateValue(entry.getBase()).toString());
                    cursor.setVisibleFlag(false);
                    setItems(entry.getValues());
                    // The entry becomes the shown value that a base key converts.
                    mode = entry.getBase();
                    lastResult = new ExpressionState((ArrayList) entry.getValues().clone(), mode);
                    displayState = ResultMode.EVAL_RESULT;
                    return res;
                case R.id.memory_button:
                    entry = memory.next();
                    cursor.showList(entry.getValues());
                    cursor.appendText(setDisplayStateValue(entry.getBase()).toString());
                    cursor.setVisibleFlag(false);
                    setItems(entry.getValues());
                    mode = entry.getBase();
                    lastResult = new ExpressionState((ArrayList) entry.getValues().clone(), mode);
                    displayState = ResultMode.EVAL_RESULT;
                    return res;
            }
        }
        return false;
    }
    /**
     * Decides what a key does while a result is shown. Returns true only when the key was fully
     * consumed here; false lets isViewEnabled() pass it on.
     */
    private boolean showPopupMenu(View view){
        boolean res = true;
        // A non-numeric key clears the shown result and the input.
        if(!isNumericKey(view.getId())){
            clearAll();
            items.clear();
        }else {
            switch (view.getId()) {
                case R.id.keyShift:
                case R.id.trig_btn:
                case R.id.keyAlpha:
                case R.id.dot_btn:
                case R.id.protect_btn:
                case R.id.key_btn:
                case R.id.remove_btn:
                    // SHIFT and ALPHA return before the state reset, so the result stays on screen
                    // and the key is passed on.
                    return false;
                case R.id.character_sheet_button:{
                    // Left and right turn the shown result back into editable input, with the
                    // cursor at the end or the start.
                    cursor.setDisplayIndex(items.size());
                    cursor.setVisibleFlag(true);
                    cursor.refresh();
                    cursor.showHistory(new ArrayList<Token>());
                    displayState = ResultMode.NORMAL;
                    return res;
                }
                case R.id.hld_button:{
                    cursor.setDisplayIndex(0);
                    cursor.setVisibleFlag(true);
                    cursor.refresh();
                    cursor.showHistory(new ArrayList<Token>());
                    displayState = ResultMode.NORMAL;
                    return res;
                }
                case R.id.keyPower:
                case R.id.keyLog:
                case R.id.keyLn:
                case R.id.key_del:
                    // The base keys HEX, BIN, OCT and DEC also keep the result shown, so the key
                    // converts it.
                    return false;
                case R.id.key_deg:
                case R.id.keyHyp:
                case R.id.key_tan:
                    // Hex digits B, C and F start a new number, as the other digits do.
                    clearAll();
                    items.clear();
                    break;
                default:
                    // Any other numeric key starts a fresh input, replacing the result.
                    cursor.setVisibleFlag(true);
                    clearAll();
                    resetToStart();
                    break;
                case R.id.select_btn:
                    break;
                case R.id.mode_setup_button:
                case R.id.memory_button:
                    // Forced, because the input holds the shown result and is not empty.
                    return handleMenuAction(view.getId(), true);
            }
        }
        displayState = ResultMode.NORMAL;
        return false;
    }

    @Override
    public void showAdvancedPanel() {
        onUnsupportedAction();
    }

    @Override
    public void hideAdvancedPanel() {
        hideGridPanel();
    }

    @Override
    public void showKeyboard() {
        onUnsupportedAction();
    }

    @Override
    public void hideKeyboard() {
        showStatusBar();
    }

    @Override
    public void resetKeyboard() {
        onUnsupportedAction();
    }

    @Override
    public void insertArcSinh() {
        onUnsupportedAction();
    }

    @Override
    public void insertCosh() {
        onUnsupportedAction();
    }

    @Override
    public void insertArcCosh() {
        onUnsupportedAction();
    }

    @Override
    public void insertTanh() {
        onUnsupportedAction();
    }

    @Override
    public void insertArcTanh() {
        onUnsupportedAction();
    }

    @Override
    public void showLabels() {
        onUnsupportedAction();
    }

    @Override
    public boolean isLabelShown() {
        return false;
    }

    @Override
    public boolean isKeyPressed() {
        return false;
    }

    @Override
    public void clearKeyState() {
        onUnsupportedAction();
    }

    @Override
    public void pressKey() {
        onUnsupportedAction();
    }

    @Override
    public void releaseKey() {
        onUnsupportedAction();
    }

    @Override
    public boolean onDegreeKey() {
        showNumberPanel();
        return false;
    }

    @Override
    public void toggleShift() {

    }

    @Override
    public void toggleAlpha() {

    }

    /**
     * Switches to octal; in result state this re-expresses the last value, otherwise it converts
     * the typed input.
     */
    @Override
    public void showMenu() {
        convert(mode, NumberBase.OCTAL, lastResult);
    }

    @Override
    public void hideMenu() {
        onUnsupportedAction();
    }

    @Override
    public boolean onEngKey() {
        onUnsupportedAction();
        return false;
    }

    @Override
    public void onImaginaryKey() {
        onUnsupportedAction();
    }

    @Override
    public void onMenuClose() {

    }

    @Override
    public void onConstKey() {
        onUnsupportedAction();
    }

    /**
     * Converts the current input or the last result to the desired number base.
     *
     * @param from the base to convert from
     * @param to the base to convert to
     * @param lastValue the last result
     * @return the converted result tokens, or null if the input was converted
     */
    public synchronized List convert(NumberBase from, NumberBase to, ExpressionState lastValue){
        List v = null;
        // Editing state: the typed input itself is converted and replaces the input tokens.
        if(displayState != ResultMode.EVAL_RESULT){
            String value = ExpressionUtil.joinTokenText(items);
            try{
                value = engine.get().convert(value, from, to);
                setItems(ExpressionUtil.parseRadix(value, to));
                cursor.showList(items);
                // Cursor moves to the end of the converted text.
                cursor.setDisplayIndex(items.size());
            }catch (Exception e){
                e.printStackTrace();
                reportError(e);
            }
            // mode and the label change even when conversion failed, so the input keeps its old
            // digits under the new base label.
            cursor.showHistory(new ArrayList<Token>());
            mode = to;
            cursor.appendText(setDisplayStateValue(to).toString());
        }else{
            // Result state: only the shown value is converted; an empty or missing value leaves
            // everything as it was, including mode.
            if(lastValue != null && lastValue.getValues().size() > 0) {
                try {
                    ArrayList list;
                    String value = ExpressionUtil.joinTokenText(lastValue.getValues());
                    // Uses the value's own base rather than "from".
                    value = engine.get().convert(value, lastValue.getBase(), to);
                    // format() depends on the engine base, so it has to be set before formatting.
                    engine.setBase(to);
                    value = engine.format(value);
                    list = Lists.listOf(new Token[]{new TextElement(value)});
                    cursor.showHistory(list);
                    mode = to;
                    cursor.appendText(setDisplayStateValue(to).toString());
                    // The snapshot now holds the converted value and base, so the next switch
                    // starts from it.
                    lastValue.setBase(to);
                    lastValue.setValues(list);
                    v = list;
                }catch (Exception e){
                    reportError(e);
                }
            }
        }
        return v;
    }

    @Override
    public void attachContext(Context context) {
        memory.load(context, DisplayType.BASE_N_DISPLAY);
    }

    @Override
    public boolean isFlagSet() {
        onUnsupportedAction();
        return false;
    }

    @Override
    public boolean isNumericKey(int id) {
        boolean res = true;
        // Besides the parent's numeric keys, the base keys and the A-Z key count as numeric
        // here, so showPopupMenu() passes the base keys on with the result.
        if(!super.isNumericKey(id)){
            switch (id){
                case R.id.keyPower:
                case R.id.keyLog:
                case R.id.keyLn:
                case R.id.key_del:
                case R.id.atoz_btn:
                    break;
                default:
                    res = false;
                    break;
            }
        }
        return res;
    }

    @Override
    public boolean isViewSelected(View view) {
        hideNumberPanel();
        return false;
    }

    /**
     * Formats the input in the current base and shows it as a single-token result; nothing is
     * computed beyond formatting.
     */
    @Override
    public boolean evaluateCallbacks(CalcCallback... callbacks) {
        String input = ExpressionUtil.joinTokenText(items);
        boolean res;
        try{
            engine.setBase(mode);
            input = engine.format(input);
            ArrayList list = new ArrayList();
            list.add(new TextElement(input));
            cursor.showHistory(list);
            cursor.setEnabledState(false);
            // Copies are stored, so changes to the shown list do not reach lastResult, history or
            // the token factory.
            lastResult =  new ExpressionState((ArrayList)list.clone(), mode);
            displayState = ResultMode.EVAL_RESULT;
            cursor.setVisibleFlag(false);
            //store the result
            memory.push(new HistoryEntry(mode, (ArrayList) list.clone()));
            VariableFactory.getInstance().store((ArrayList) list.clone());
            res = true;
        }catch (Exception e){
            e.printStackTrace();
            reportError(e);
            res = false;
        }
        return res;
    }

    @Override
    public void showFunctionPanel() {

    }

    /**
     * Inserts hex digit A at the cursor start when the current base allows it. The B-F methods
     * below follow the same pattern, and the 0-9 methods further down pass to the parent.
     */
    @Override
    public void hideFunctionPanel() {
        if(!mode.supportsDigit('A')){
            // refreshDisplay2() also sets lastResult to null, so after a refused digit a base
            // switch no longer affects the shown result.
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexA());
            // Moves one past the cursor end so the cursor sits after the new digit.
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void showNumberPanel() {
        if(!mode.supportsDigit('B')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexB());
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void hideNumberPanel() {
        if(!mode.supportsDigit('C')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexC());
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void showGridPanel() {
        if(!mode.supportsDigit('D')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexD());
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void hideGridPanel() {
        if(!mode.supportsDigit('E')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexE());
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void showStatusBar() {
        if(!mode.supportsDigit('F')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            int index = cursor.getCursor();
            items.add(index, Keys.hexF());
            cursor.setDisplayIndex(cursor.getMode()+1);
            refreshDisplay2();
        }
    }

    @Override
    public void hideCursor() {
        onUnsupportedAction();
    }

    @Override
    public void showAnimation() {
        onUnsupportedAction();
    }

    @Override
    public void hideAnimation() {
        onUnsupportedAction();
    }

    @Override
    public void resetAnimation() {
        onUnsupportedAction();
    }

    @Override
    public void startAnimation() {
        onUnsupportedAction();
    }

    @Override
    public void stopAnimation() {
        onUnsupportedAction();
    }

    @Override
    public void showToolbar() {
        onUnsupportedAction();
    }

    @Override
    public void hideToolbar() {
        onUnsupportedAction();
    }

    @Override
    public void showDrawer() {
        onUnsupportedAction();
    }

    @Override
    public void hideDrawer() {
        onUnsupportedAction();
    }

    @Override
    public void showOverlay() {
        onUnsupportedAction();
    }

    @Override
    public void hideOverlay() {
        onUnsupportedAction();
    }

    @Override
    public boolean isOverlayVisible() {
        onUnsupportedAction();
        return false;
    }

    @Override
    public void refreshOverlay() {
        onUnsupportedAction();
    }

    @Override
    public void clearOverlay() {
        onUnsupportedAction();
    }

    @Override
    public HistoryStore getTheme() {
        return null;
    }

    @Override
    public void onDigit0Key() {
        if(!mode.supportsDigit('0')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit0Key();
        }
    }

    @Override
    public void onDigit1Key() {
        if(!mode.supportsDigit('1')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit1Key();
        }
    }

    @Override
    public void onDigit2Key() {
        if(!mode.supportsDigit('2')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit2Key();
        }
    }

    @Override
    public void onDigit3Key() {
        if(!mode.supportsDigit('3')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit3Key();
        }
    }

    @Override
    public void onDigit4Key() {
        if(!mode.supportsDigit('4')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit4Key();
        }
    }

    @Override
    public void onDigit5Key() {
        if(!mode.supportsDigit('5')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit5Key();
        }
    }

    @Override
    public void onDigit6Key() {

        if(!mode.supportsDigit('6')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit6Key();
        }
    }

    @Override
    public void onDigit7Key() {
        if(!mode.supportsDigit('7')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit7Key();
        }
    }

    @Override
    public void onDigit8Key() {
        if(!mode.supportsDigit('8')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit8Key();
        }
    }

    @Override
    public void onDigit9Key() {
        if(!mode.supportsDigit('9')){
            refreshDisplay2(); // digit not allowed in the current base
        }else {
            super.onDigit9Key();
        }
    }

    @Override
    public void reset() {
        onUnsupportedAction();
    }

    @Override
    public void detachContext(Context context) {
        memory.save(context, DisplayType.BASE_N_DISPLAY);
    }

    @Override
    public boolean isViewEnabled(View view) {
        boolean res  = false;
        // The key is first given to showPopupMenu() in result state, then to history navigation;
        // if either consumes it, true is returned and nothing else runs.
        if((!isEvalResultState() || !showPopupMenu(view)) && !handleMenuAction(view.getId(), false)){
            if(view instanceof KeyboardHandler){
                // A handler that does not take the click resets modes and restores the last state.
                if(!((KeyboardHandler)view).onClick()){
                    resetModes();
                    restoreLast();
                }
            }else {
                super.isViewEnabled(view);
            }
        }else{
            res = true;
        }
        return res;
    }

    @Override
    public void clear() {
        onUnsupportedAction();
    }

    @Override
    public boolean isViewFocused(View view) {
        onUnsupportedAction();
        return false;
    }

    @Override
    public void onShiftKey() {
        super.onShiftKey();
    }

    @Override
    public boolean isViewChecked(View view) {
        onUnsupportedAction();
        return false;
    }

    @Override
    public boolean isViewHidden(View view) {
        onUnsupportedAction();
        return false;
    }

    @Override
    public boolean isReady() {
        // Dropping the snapshot means a base switch made later in result state has no effect until
        // the next evaluation.
        lastResult = null;
        return super.isReady();
    }

    @Override
    public void onIntegralKey() {
        onUnsupportedAction();
    }

    @Override
    public boolean isRunning() {
        onUnsupportedAction();
        return false;
    }

    @Override
    protected void refreshDisplay2() {
        // Every display refresh invalidates the snapshot, because the shown tokens may no longer
        // match it.
        lastResult = null;
        super.refreshDisplay2();
    }

    @Override
    public void onDecimalPointKey() {
        onUnsupportedAction();
    }

    @Override
    public void insertSinh() {
        onUnsupportedAction();
    }

    @Override
    public void onNegativeKey() {
        hideFunctionPanel();
    }

    @Override
    public void onTenPowerKey() {
        onUnsupportedAction();
    }

    /**
     * Like isLoaded(), isBusy() and isDestroyed(), this converts to a fixed base (octal) and
     * always returns true.
     */
    @Override
    public boolean onLnKey(){
        convert(mode, NumberBase.OCTAL, lastResult);
        return true;
    }

    @Override
    public boolean isLoaded(){
        convert(mode, NumberBase.BINARY, lastResult);
        return true;
    }

    @Override
    public boolean isBusy(){
        convert(mode, NumberBase.HEXADECIMAL, lastResult);
        return true;
    }

    @Override
    public void onNthRootKey() {
        onUnsupportedAction();
    }

    @Override
    public boolean isDestroyed(){
        convert(mode, NumberBase.DECIMAL, lastResult);
        return true;
    }

    @Override
    public void onCubeKey() {
        onUnsupportedAction();
    }

    @Override
    public void onSqrtKey() {
        onUnsupportedAction();
    }

    @Override
    public void onCubeRootKey() {
        onUnsupportedAction();
    }

    @Override
    public void onFractionKey() {
        onUnsupportedAction();
    }

    @Override
    public void onReciprocalKey() {
        onUnsupportedAction();
    }

    @Override
    public void onNcrKey() {
        onUnsupportedAction();
    }

    @Override
    public void onNprKey() {
        onUnsupportedAction();
    }

    @Override
    public void onMatrixKey() {
        onUnsupportedAction();
    }

    @Override
    public void onRowVectorKey() {
        onUnsupportedAction();
    }

    @Override
    public void onSinKey(){
        showGridPanel();
    }
}
