/*
 * Key binding for the full keyboard that asks its owning fragment's controller to switch language,
 * then always returns false from bind.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class SwitchLanguageAction implements ValueBinder {
   final FullKeyboardFragment owner;
   SwitchLanguageAction(FullKeyboardFragment owner){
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
