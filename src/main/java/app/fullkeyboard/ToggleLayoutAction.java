/*
 * Key binding that toggles the layout through the SimpleKeyboardFragment's controller and passes
 * its Boolean result back unchanged from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class ToggleLayoutAction implements ValueBinder {
   final SimpleKeyboardFragment owner;
   ToggleLayoutAction(SimpleKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      return owner.getController().toggleLayout();
   }
}
