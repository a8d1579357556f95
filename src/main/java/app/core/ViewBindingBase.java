/*
 * Base of the screen bindings; subclasses add their view fields and pass their root up.
 */
package app.core;

import android.view.View;

/**
 * A screen's views, looked up once; root is what the screen shows.
 */
public abstract class ViewBindingBase {

    public final View root;

    public ViewBindingBase(View root) {
        this.root = root;
    }
}
