package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

/**
 * Pastes the clipboard as the expression, and always reports false to the caller.
 */
class PasteAction implements ValueBinder {
   final FullKeyboardFragment owner;
   PasteAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   public Boolean invoke(Object o, View v) {
      owner.pasteFromClipboard();
      return false;
   }
}
