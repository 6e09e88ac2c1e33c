/*
 * Key binding tied to a SimpleKeyboardFragment that asks that fragment's controller to hide the
 * keyboard, then always returns false from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class HideKeyboardAction implements ValueBinder {
   final SimpleKeyboardFragment owner;
   HideKeyboardAction(SimpleKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().hideKeyboard();
      return false;
   }
}
