package app.calculator.presenter;

import app.config.Settings;
import app.display.cursor.CursorNavigator;
import app.expression.Expression;
import app.token.base.Token;

import java.util.List;

/**
 * Passive display contract driven by CalculatorPresenter; it also supplies cursor navigation
 * through CursorNavigator.
 */
public interface CalculatorView extends CursorNavigator {
    void showList(List list);

    void showItems(Token... tokens);

    void clearDisplay();

    void appendText(String text);

    void showResult(Expression expression);

    void refresh();

    void setVisibleFlag(boolean flag);

    void setFlag(boolean flag);

    void setDisplayIndex(int position);

    int getCursor();

    void setPresenter(CalculatorPresenterContract presenter);

    void onPresenterReady();

    void showDialog(Settings settings);

    /**
     * Also receives error messages from the presenter, wrapped as a one-element token list.
     */
    @Deprecated
    void showHistory(List list);

    int getMode();

    void showText(String stoppedWorker);

    void setEnabledState(boolean enabledState);

    void showMessage(int messageId);

    void setCursor(int index);

    /**
     * Put the cursor back at the start (named apart from the fragment's onPause).
     */
    void resetPosition();

    /**
     * Draw the expression again (named apart from the fragment's onResume).
     */
    void redrawDisplay();
}
