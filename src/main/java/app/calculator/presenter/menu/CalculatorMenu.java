/*
 * Contract for the calculator keypad menu: key handlers, state queries, paired show and hide calls
 * for panels, overlays and indicators, animation control, and attaching or detaching a context. It
 * takes the two flag queries from MenuFlags and the arrow-key handlers from ModeFlags, so holders
 * of a CalculatorMenu get those as well. Some key handlers return boolean or Boolean while most
 * return nothing.
 */
package app.calculator.presenter.menu;

import android.content.Context;
import android.view.View;

import app.calc.task.CalcCallback;
import app.calculator.presenter.CalculatorPresenterContract;
import app.ui.history.HistoryStore;
import app.token.base.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for calculator menu
 */
public interface CalculatorMenu extends MenuFlags, ModeFlags {

    boolean onLnKey();

    /**
     * Lifecycle and activity state queries on the menu.
     */
    boolean isReady();

    boolean isLoaded();

    boolean isRunning();

    boolean isBusy();

    boolean isDestroyed();

    void onConstKey();

    void onMenuClose();

    void onImaginaryKey();

    void showMenu();

    void hideMenu();

    void resetKeyboard();

    void reset();

    void onAngleUnitKey();

    void onDelKey();

    void onAlphaKey();

    /**
     * Detach and attach form a pair around the time the menu is tied to a context.
     */
    void detachContext(Context context);

    void attachContext(Context context);

    /**
     * Gives the menu the presenter contract it calls back into.
     */
    void setPresenterHandle(CalculatorPresenterContract presenter);

    boolean onEngKey();

    ArrayList getHistoryItems();

    void toggleShift();

    void toggleAlpha();

    boolean onDegreeKey();

    void startAnimation();

    void stopAnimation();

    void resetAnimation();

    void showHints();

    void hideHints();

    void showTrace();

    void hideTrace();

    void showLog();

    void hideLog();

    void showDebug();

    void hideDebug();

    void showWarnings();

    boolean hasWarnings();

    void clearWarnings();

    void updateIndicators();

    void showLabels();

    void clearKeyState();

    void pressKey();

    void releaseKey();

    boolean isKeyPressed();

    boolean isLabelShown();

    Boolean recallMemory();

    Boolean onMemoryClearKey();

    /**
     * M+: adds the evaluated expression to the memory M.
     */
    void memoryPlus();

    /**
     * M-: subtracts the evaluated expression from the memory M.
     */
    void memoryMinus();

    void onCubeKey();

    void onNegativeKey();

    void onTenPowerKey();

    void hideAnimation();

    void showAnimation();

    void showFunctionPanel();

    void hideFunctionPanel();

    void showNumberPanel();

    void hideNumberPanel();

    void showGridPanel();

    void hideGridPanel();

    void onDigit9Key();

    void showKeyboard();

    void onDigit7Key();

    void onDigit8Key();

    void onDigit5Key();

    void onDigit6Key();

    void hideSideMenu();

    void showSideMenu();

    void showHelp();

    void hideHelp();

    void showAdvancedPanel();

    void hideAdvancedPanel();

    void onDigit4Key();

    void onDigit3Key();

    void showStatusBar();

    void hideKeyboard();

    /**
     * Replaces the menu's items with the given raw list.
     */
    void setItems(List items);

    void onIntegralKey();

    void showHistoryPanel();

    void hideHistoryPanel();

    void onDecimalPointKey();

    void onShiftKey();

    void onDigit1Key();

    void onDigit2Key();

    boolean isViewEnabled(View view);


    boolean isViewSelected(View view);


    boolean isViewChecked(View view);


    boolean isViewHidden(View view);

    /**
     * Takes any number of callbacks and returns a boolean.
     */
    boolean evaluateCallbacks(CalcCallback... callbacks);

    boolean isViewFocused(View view);


    void showItemsInMenu(Token... items);

    void showDrawer();

    void hideDrawer();

    void showToolbar();

    void hideToolbar();

    void showEditor();

    void hideEditor();

    void showCursor();

    void hideCursor();

    HistoryStore getTheme();

    void onDigit0Key();

    void onNthRootKey();

    void onSqrtKey();

    void onCubeRootKey();

    void onFractionKey();

    void onReciprocalKey();

    void onNcrKey();

    void onNprKey();

    void onMatrixKey();

    void onRowVectorKey();

    void onSinKey();

    void showOverlay();

    void hideOverlay();

    boolean isOverlayVisible();

    void refreshOverlay();

    void clearOverlay();

    void clear();
}
