package app.calc.setvalue;

import android.view.View;

import app.calc.solve.SetValueHandler;
import app.token.base.Token;
import app.token.constants.ConstantFactory;

/**
 * Set-value editor whose ENG key inserts the imaginary unit at the cursor instead of opening a
 * menu.
 */
public class SetValueEditor extends SetValueView {

    public SetValueEditor(SetValueHandler controller) {
        super(controller);
    }

    @Override
    public boolean onEngKey() {
        // Here the ENG key inserts i, as in CMPLX mode, and always answers false.
        onImaginaryKey();
        return false;
    }

    @Override
    public void onImaginaryKey() {
        Token token = ConstantFactory.imaginaryUnit();
        items.add(cursor.getCursor(), token);
        // Moves the cursor index past the inserted token so typing continues after it.
        cursor.setDisplayIndex(cursor.getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean isViewEnabled(View v) {
        return super.isViewEnabled(v);
    }
}
