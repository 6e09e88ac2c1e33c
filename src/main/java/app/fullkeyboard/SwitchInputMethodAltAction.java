/*
 * Second key binding that, like SwitchInputMethodAction, asks the full keyboard controller to
 * switch input method and always returns false.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class SwitchInputMethodAltAction implements ValueBinder {
   final FullKeyboardFragment owner;
   SwitchInputMethodAltAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().switchInputMethod();
      return false;
   }
}
