/*
 * Implemented by the editors' click listeners, which store and apply the colour they receive.
 */
package app.core;

/**
 * Receives the colour picked in ColorPickerDialogFragment.
 */
public interface ColorPickerCallback {

    void onColorSelected(int color);
}
