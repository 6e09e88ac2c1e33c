/*
 * Handles a tap on a list item by passing its position to the fragment's selectMode and then
 * dismissing the fragment's dialog.
 */
package app.fullkeyboard;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final FullKeyboardFragment owner;

    MenuItemClickListener(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
        // The list position is passed through unchanged; the id and views are not used.
        this.owner.selectMode(position);
        this.owner.dialog.dismiss();
    }
}
