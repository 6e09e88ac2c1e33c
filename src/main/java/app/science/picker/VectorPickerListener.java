/*
 * Receives the picker's menu id and the chosen vector size.
 */
package app.science.picker;

public interface VectorPickerListener {
    void onSizeSelected(int menuId, int value);
}
