/*
 * Groups a dialog's or row's root with four child views. In ColorPickerDialogFragment's instance,
 * third is the ColorPickerView and fourth is the hex field, and its listeners cast and compare
 * these.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * A root and four child views; kind tells whose they are (2 colour picker, 5 navigation bar, 6
 * title/description row).
 */
public final class BindingHolder {

    public final ViewGroup root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public BindingHolder(ViewGroup root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
