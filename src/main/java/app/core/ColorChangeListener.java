/*
 * One-method callback that receives each new colour as an int.
 */
package app.core;

/**
 * Told by ColorPickerView whenever its colour changes.
 */
public interface ColorChangeListener {

    void onColorChanged(int newColor);
}
