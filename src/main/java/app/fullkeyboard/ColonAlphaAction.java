package app.fullkeyboard;

import android.view.View;

import app.parser.ValueBinder;

/**
 * Inserts a colon (ALPHA layer of the colon key), and always reports false to the caller.
 */
class ColonAlphaAction implements ValueBinder {
   final FullKeyboardFragment owner;
   ColonAlphaAction(FullKeyboardFragment owner){
      this.owner=owner;
   }
   @Override
   public Object bind(Object o, View v) {
      return invoke(o,v);
   }
   /**
    * Typed Boolean so direct callers need no cast; bind returns the same value as Object. Same
    * effect as ColonAction.
    */
   public Boolean invoke(Object o, View v) {
      owner.getMenu().reset();
      return false;
   }
}
