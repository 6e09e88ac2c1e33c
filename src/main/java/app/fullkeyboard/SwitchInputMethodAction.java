/*
 * Key binding for the full keyboard that asks its owning fragment's controller to switch input
 * method, then always returns false.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class SwitchInputMethodAction implements ValueBinder {
   final FullKeyboardFragment owner;
   SwitchInputMethodAction(FullKeyboardFragment owner){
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
