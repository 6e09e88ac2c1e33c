/*
 * Dispatches matrix popup menu clicks onto an ExtendedCalculatorMenu screen. Insert items pass a
 * stored matrix to showItemsInMenu. Size items open MatrixSizeDialog, and its reply resizes that
 * matrix and shows it. Edit items show a matrix in matrix mode. Four function items call the
 * screen's full-mode methods, which in ScienceMenuFragment insert a matrix function.
 */
package app.calc.science.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import matrix.MatrixMemory;
import app.calculator.presenter.menu.ExtendedCalculatorMenu;
import app.calc.science.matrixsize.MatrixSizeDialog;
import app.calc.science.matrixsize.MatrixSizeListener;
import com.soltavik.calc.casio.R;

/**
 * This class handle all menu action events
 * <p/>
 * Check the OnMenuClick event
 */
class MenuActionHandler implements PopupMenu.OnMenuItemClickListener, MatrixSizeListener {

    /**
     * Supplies the host used to show dialogs and the cursor view used to show matrices.
     */
    private ExtendedCalculatorMenu screen;

    MenuActionHandler(ExtendedCalculatorMenu screen) {
        this.screen = screen;
    }

    /**
     * The menu item id is passed to the dialog, which returns it in the callback.
     */
    private void openMatrixDialog(MenuItem menuItem) {
        // The dialog keeps the id of the item that opened it and reports back to this handler, so
        // onMatrixSizeSelected receives that same id.
        MatrixSizeDialog sizeDialog = MatrixSizeDialog.newInstance(menuItem.getItemId());
        sizeDialog.setListener(this);
        screen.getHost().showFragment(sizeDialog);
    }

    @Override
    public void onMatrixSizeSelected(int matrixId, int row, int column) {
        // Each case resizes the stored matrix first, then turns on matrix mode and shows it, so
        // the editor opens at the new size; any other id does nothing.
        switch (matrixId) {
            case R.id.action_matrix_a:
                MatrixMemory.getInstance().getMatrixA().resize(row, column);
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixA());
                break;

            case R.id.action_matrix_b:
                MatrixMemory.getInstance().getMatrixB().resize(row, column);
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixB());
                break;

            case R.id.action_matrix_c:
                MatrixMemory.getInstance().getMatrixC().resize(row, column);
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixC());
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_insert_matrix_a:
                screen.showItemsInMenu(MatrixMemory.getInstance().getMatrixA());
                break;

            case R.id.action_insert_matrix_b:
                screen.showItemsInMenu(MatrixMemory.getInstance().getMatrixB());
                break;

            case R.id.action_insert_matrix_c:
                screen.showItemsInMenu(MatrixMemory.getInstance().getMatrixC());
                break;

            case R.id.action_insert_matrix_ans:
                screen.showItemsInMenu(MatrixMemory.getInstance().getMatrixAnswer());
                break;

            // These three ids only open the size dialog here; the resize happens later in
            // onMatrixSizeSelected.
            case R.id.action_matrix_a:
            case R.id.action_matrix_b:
            case R.id.action_matrix_c:
                openMatrixDialog(item);
                break;

            case R.id.action_edit_matrix_a:
                // Matrix mode is turned on before showMatrix, which then shows the title and
                // enables entry clicks without changing the size.
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixA());
                break;
            case R.id.action_edit_matrix_b:
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixB());
                break;
            case R.id.action_edit_matrix_c:
                screen.getCursor().setMatrixMode(true);
                screen.getCursor().showMatrix(MatrixMemory.getInstance().getMatrixC());
                break;

            // Routing: determinant goes to finishFull, transpose to resetFull, rank to onEnterFull
            // and pseudo-inverse to onExitFull; ScienceMenuFragment maps each of these back to
            // that function.
            case R.id.action_determinant:
                screen.finishFull();
                break;

            case R.id.action_transpose:
                screen.resetFull();
                break;

            case R.id.action_rank:
                screen.onEnterFull();
                break;

            case R.id.action_pseudo_inverse:
                screen.onExitFull();
                break;
        }
        // The click is reported as not consumed for every item, including the ones handled above.
        return false;
    }
}
