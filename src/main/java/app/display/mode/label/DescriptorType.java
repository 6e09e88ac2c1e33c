/*
 * Tells whether a key label shows text or an image.
 */
package app.display.mode.label;

public enum DescriptorType {
    TEXT, IMAGE
}
