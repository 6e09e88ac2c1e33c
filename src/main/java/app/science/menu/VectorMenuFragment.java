/*
 * Adapts the science menu to vector mode. When the current result is a ValueExpression, a reset
 * replaces the item list with the default vector and sets the cursor and display index to 1. Any
 * other result uses the parent reset. isViewChecked shows a matrix-only message, and isViewHidden
 * opens the menu_vector popup, which VectorMenuHandler handles; both return false. Package-private
 * accessors give that handler the host, the view and token insertion.
 */
package app.science.menu;

import android.view.View;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.calc.science.ScienceHost;
import app.calc.science.ScienceView;
import app.calc.science.menu.ScienceMenuFragment;
import app.expression.ValueExpression;
import app.token.base.Token;
import app.symbol.vector.VectorStore;

/**
 * Menu for vectors: the matrix key only shows a message, the vector key opens a popup.
 */
public class VectorMenuFragment extends ScienceMenuFragment {

    @Override
    protected void resetToStart() {
        if (currentResult instanceof ValueExpression) {
            items.clear();
            items.add(VectorStore.getInstance().getDefaultVector());
            cursor.setCursor(1);
            cursor.setDisplayIndex(1);
        } else {
            super.resetToStart();
        }
    }

    @Override
    public boolean isViewChecked(View v) {
        // Always returns false after showing the message.
        showMatrixOnlyMessage();
        return false;
    }

    @Override
    public boolean isViewHidden(View v) {
        showPopupMenu(v);
        return false;
    }

    ScienceHost getScienceHost() {
        return getHost();
    }

    ScienceView getScienceView() {
        // getCursor's result is returned as the ScienceView that the handler drives.
        return getCursor();
    }

    void insertTokens(Token[] tokens) {
        showItemsInMenu(tokens);
    }

    /**
     * The matrix key has no menu in vector mode.
     */
    private void showMatrixOnlyMessage() {
        cursor.showMessage(R.string.message_only_support_in_matrix_mode);
    }

    private void showPopupMenu(View v) {
        final PopupMenu popupMenu = new PopupMenu(host.getActivity(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, popupMenu.getMenu());
        // Each popup gets a new handler bound to this fragment.
        popupMenu.setOnMenuItemClickListener(new VectorMenuHandler(this));
        popupMenu.show();
    }
}
