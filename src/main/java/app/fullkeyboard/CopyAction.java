package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

/**
 * Copies the expression to the clipboard, and always reports false to the caller.
 */
class CopyAction implements ValueBinder {
   final FullKeyboardFragment owner;
   CopyAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.copyResult();
      return false;
   }
}
