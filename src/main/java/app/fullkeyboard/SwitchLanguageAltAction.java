/*
 * Second key binding that, like SwitchLanguageAction, asks the full keyboard controller to switch
 * language and always returns false from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class SwitchLanguageAltAction implements ValueBinder {
   final FullKeyboardFragment owner;
   SwitchLanguageAltAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().switchLanguage();
      return false;
   }
}
