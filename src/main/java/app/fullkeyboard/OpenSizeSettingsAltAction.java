/*
 * Second key binding that, like OpenSizeSettingsAction, asks the full keyboard controller to open
 * size settings and always returns false.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class OpenSizeSettingsAltAction implements ValueBinder {
   final FullKeyboardFragment owner;
   OpenSizeSettingsAltAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().openSizeSettings();
      return false;
   }
}
