/*
 * Holds the settings screen's views for SettingActivity and its listeners. Unlike the other
 * bindings, the root is the ninth constructor argument, not the first, and the constructor only
 * stores the references. The theme, rate, share and policy entries are plain text views.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Settings screen views: the three theme choices, rate, share, policy, the ad slot and the toolbar.
 */
public final class SettingBinding extends ViewBindingBase {

    public final View marginBottom;
    public final RelativeLayout bnrAd;
    public final AppCompatTextView dark;
    public final AppCompatTextView light;
    public final AppCompatTextView policy;
    public final AppCompatTextView rate;
    public final AppCompatTextView share;
    public final AppCompatTextView system;
    public final ToolbarBinding tb;

    public SettingBinding(View marginBottom, RelativeLayout bnrAd, AppCompatTextView dark, AppCompatTextView light,
                          AppCompatTextView policy, AppCompatTextView rate, AppCompatTextView share,
                          AppCompatTextView system, LinearLayoutCompat root, ToolbarBinding tb) {
        super(root);
        this.marginBottom = marginBottom;
        this.bnrAd = bnrAd;
        this.dark = dark;
        this.light = light;
        this.policy = policy;
        this.rate = rate;
        this.share = share;
        this.system = system;
        this.tb = tb;
    }
}
