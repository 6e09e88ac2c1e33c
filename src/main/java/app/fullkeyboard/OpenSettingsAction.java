/*
 * Key binding tied to a SimpleKeyboardFragment that asks that fragment's controller to open
 * settings, then always returns false from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class OpenSettingsAction implements ValueBinder {
   final SimpleKeyboardFragment owner;
   OpenSettingsAction(SimpleKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().openSettings();
      return false;
   }
}
