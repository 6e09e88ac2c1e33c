/*
 * Key binding for the full keyboard that asks its owning fragment's controller to show the menu,
 * then always returns false.
 */
package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

class FullMenuAction implements ValueBinder {
   final FullKeyboardFragment owner;
   FullMenuAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.getController().showMenu();
      return false;
   }
}
