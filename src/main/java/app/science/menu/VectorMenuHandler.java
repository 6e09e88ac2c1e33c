/*
 * Reacts to the vector popup menu and to the size picker that the menu can open. Choosing vector
 * A, B or C opens a VectorPickerFragment keyed by the menu id, with this handler as its listener.
 * onSizeSelected then resizes that stored vector and shows it in matrix mode. The edit entries
 * show a stored vector at its current size. The remaining entries insert a stored, default or
 * newly created vector as a single token through the fragment. All stored vectors come from the
 * VectorStore singleton.
 */
package app.science.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.soltavik.calc.casio.R;

import app.science.picker.VectorPickerFragment;
import app.science.picker.VectorPickerListener;
import app.token.base.Token;
import app.symbol.vector.VectorStore;
import app.symbol.vector.VectorTokenFactory;

class VectorMenuHandler implements PopupMenu.OnMenuItemClickListener, VectorPickerListener {
    private VectorMenuFragment fragment;

    VectorMenuHandler(VectorMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mnu_vector_a:
            case R.id.mnu_vector_b:
            case R.id.mnu_vector_c:
                // The picker receives the menu id so it can pass it back to onSizeSelected, which
                // switches on the same three ids.
                VectorPickerFragment vpf = VectorPickerFragment.newInstance(item.getItemId());
                vpf.setListener(this);
                fragment.getScienceHost().showFragment(vpf);
                break;
            case R.id.mnu_edit_vector_a:
                // Unlike the size-picker path, the edit entries keep the vector's current size and
                // only switch to matrix mode and display it.
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorA());
                break;

            case R.id.mnu_edit_vector_b:
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorB());
                break;
            case R.id.mnu_edit_vector_c:
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorC());
                break;
            case R.id.mnu_vector_d:
                fragment.insertTokens(new Token[]{VectorStore.getInstance().getVectorA()});
                break;
            case R.id.mnu_vector_e:
                fragment.insertTokens(new Token[]{VectorStore.getInstance().getVectorB()});
                break;
            case R.id.mnu_vector_f:
                fragment.insertTokens(new Token[]{VectorStore.getInstance().getVectorC()});
                break;
            case R.id.mnu_vector_g:
                fragment.insertTokens(new Token[]{VectorStore.getInstance().getDefaultVector()});
                break;
            case R.id.mnu_vector_h:
                // Unlike the other insert entries, this one inserts a new token from the factory
                // rather than a shared stored vector.
                fragment.insertTokens(new Token[]{VectorTokenFactory.create()});
                break;
        }
        // Returning false tells the popup framework the click was not consumed.
        return false;
    }


    @Override
    public void onSizeSelected(int menuId, int value) {
        // Ids other than the three vector entries are ignored.
        switch (menuId) {
            case R.id.mnu_vector_a:
                // resize(1, value) makes the vector one row with value columns, so a chosen size
                // of 3 gives a 1x3 vector. This matches the picker, which reads dimensions[1] as
                // the current size.
                VectorStore.getInstance().getVectorA().resize(1, value);
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorA());
                break;
            case R.id.mnu_vector_b:
                VectorStore.getInstance().getVectorB().resize(1, value);
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorB());
                break;
            case R.id.mnu_vector_c:
                VectorStore.getInstance().getVectorC().resize(1, value);
                fragment.getScienceView().setMatrixMode(true);
                fragment.getScienceView().showMatrix(VectorStore.getInstance().getVectorC());
                break;
        }
    }
}
