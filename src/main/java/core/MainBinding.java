/*
 * Groups the home screen's views. Unlike the other bindings, root comes ninth in the constructor,
 * after the views, and is then passed to ViewBindingBase. The start-up test reads this binding to
 * check that statusBar, batteryEmoji, navigationBar, notch and gesture are shown. It also reads
 * the toolbar title, the action button's visibility and the accessibility label.
 */
package core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.ToolbarBinding;
import app.core.ViewBindingBase;

/**
 * Home screen views: the permission button (accessibility), the five entries, the ad slot and the
 * toolbar.
 */
public final class MainBinding extends ViewBindingBase {

    public final View marginBottom;
    public final RelativeLayout ad;
    public final AppCompatTextView accessibility;
    public final AppCompatTextView batteryEmoji;
    public final AppCompatTextView gesture;
    public final AppCompatTextView navigationBar;
    public final AppCompatTextView notch;
    public final AppCompatTextView statusBar;
    public final ToolbarBinding toolbar;

    public MainBinding(View marginBottom, RelativeLayout ad, AppCompatTextView accessibility, AppCompatTextView batteryEmoji,
                       AppCompatTextView gesture, AppCompatTextView navigationBar, AppCompatTextView notch,
                       AppCompatTextView statusBar, LinearLayoutCompat root, ToolbarBinding toolbar) {
        super(root);
        this.marginBottom = marginBottom;
        this.ad = ad;
        this.accessibility = accessibility;
        this.batteryEmoji = batteryEmoji;
        this.gesture = gesture;
        this.navigationBar = navigationBar;
        this.notch = notch;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }
}
