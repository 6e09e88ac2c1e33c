/*
 * Describes a key's face as either text or an image resource. The type field records which
 * constructor built it.
 */
package app.display.mode.label;

public class KeyLabel {
    private CharSequence text;
    private int imageRes;
    private DescriptorType type;

    public KeyLabel(int img) {
        this.imageRes = img;
        type = DescriptorType.IMAGE;
    }

    public KeyLabel(CharSequence text) {
        this.text = text;
        type = DescriptorType.TEXT;
    }

    public CharSequence getText() {
        return text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public DescriptorType getType() {
        return type;
    }

    @Override
    public String toString() {
        // For image labels the text stays null, so this gives the string "null".
        return "" + text;
    }
}
