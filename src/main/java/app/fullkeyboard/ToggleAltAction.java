/*
 * Key binding that toggles Alt through the full keyboard controller and passes the controller's
 * Boolean result back unchanged from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class ToggleAltAction implements ValueBinder {
   final FullKeyboardFragment owner;
   ToggleAltAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      return owner.getController().toggleAlt();
   }
}
