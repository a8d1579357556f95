/*
 * Groups the accessibility screen's views under the LinearLayoutCompat root passed to
 * ViewBindingBase. After the settings screen returns, ResultCallback kind 2 sets the accessibility
 * text view to Start or Stop Permission.
 */
package core;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.ToolbarBinding;
import app.core.ViewBindingBase;

/**
 * Accessibility screen views: the permission button, the bottom spacer and the toolbar.
 */
public final class AccessibilityBinding extends ViewBindingBase {

    public final AppCompatTextView accessibility;
    public final View marginBottom;
    public final ToolbarBinding toolbar;

    public AccessibilityBinding(LinearLayoutCompat root, AppCompatTextView accessibility, View marginBottom, ToolbarBinding toolbar) {
        super(root);
        this.accessibility = accessibility;
        this.marginBottom = marginBottom;
        this.toolbar = toolbar;
    }
}
