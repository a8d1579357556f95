/*
 * Runs the app's settings screen. It binds the views, lets the user choose a light, dark or system
 * theme mode, and attaches rate, share and policy actions. setThemeMode clears all three theme
 * options, applies the mode through ThemeManager, stores it under "PREF_MODE" and marks the
 * matching option. onCreate reads the stored mode first and applies it before attaching the click
 * listeners. SettingClickListener instances are told apart by integer codes.
 */
package galtevel.indicators.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

import app.core.SettingBinding;
import app.core.ViewBindingHelper;
import app.core.PrefsUtil;
import app.core.ToolbarBinding;
import app.core.BaseActivity;
import app.core.SettingClickListener;
import app.core.ThemeManager;
import app.core.ViewBindingBase;

public class SettingActivity extends BaseActivity {

    /**
     * Set in onCreate and passed to PrefsUtil in setThemeMode, so setThemeMode must not run before
     * it is assigned.
     */
    public SettingActivity activity;

    /**
     * Uses the same nested lookup as the status bar editor: missingId names the view being sought
     * when a lookup returns null, and the exception reports that view's resource name.
     */
    @Override
    public final ViewBindingBase inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int missingId = R.id.bnrAd;
        RelativeLayout bnrAd = (RelativeLayout) ViewBindingHelper.findChildViewById(root, R.id.bnrAd);
        if (bnrAd != null) {
            missingId = R.id.dark;
            AppCompatTextView dark = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.dark);
            if (dark != null) {
                missingId = R.id.light;
                AppCompatTextView light = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.light);
                if (light != null) {
                    missingId = R.id.marginBottom;
                    View marginBottom = ViewBindingHelper.findChildViewById(root, R.id.marginBottom);
                    if (marginBottom != null) {
                        missingId = R.id.policy;
                        AppCompatTextView policy = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.policy);
                        if (policy != null) {
                            missingId = R.id.rate;
                            AppCompatTextView rate = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.rate);
                            if (rate != null) {
                                missingId = R.id.share;
                                AppCompatTextView share = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.share);
                                if (share != null) {
                                    missingId = R.id.system;
                                    AppCompatTextView system = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.system);
                                    if (system != null) {
                                        missingId = R.id.tb;
                                        View tbView = ViewBindingHelper.findChildViewById(root, R.id.tb);
                                        if (tbView != null) {
                                            ToolbarBinding tb = ToolbarBinding.bind(tbView);
                                            // The argument order differs from the lookup order:
                                            // marginBottom comes first and the root near the end.
                                            // It must match the SettingBinding constructor, and
                                            // the cast requires a LinearLayoutCompat root.
                                            return new SettingBinding(marginBottom, bnrAd, dark, light, policy, rate, share,
                                                    system, (LinearLayoutCompat) root, tb);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the readable name of the
        // missing ID.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getBottomMarginView() {
        return ((SettingBinding) binding).marginBottom;
    }

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((SettingBinding) binding).tb.root;
    }

    /**
     * This screen has no toolbar action, so the action button is hidden. The back button gets a
     * SettingClickListener with code 6.
     */
    @Override
    public final void setupToolbar() {
        ((SettingBinding) binding).tb.titleText.setText(getString(R.string.title_setting));
        ((SettingBinding) binding).tb.actionButton.setVisibility(View.GONE);
        ((SettingBinding) binding).tb.backButton.setOnClickListener(new SettingClickListener(this, 6));
    }

    /**
     * Clears all three options first so at most one stays selected. A mode outside the three
     * handled cases is still applied and stored, but leaves no option selected.
     */
    public final void setThemeMode(final int mode) {
        // Reset selection
        ((SettingBinding) binding).light.setSelected(false);
        ((SettingBinding) binding).dark.setSelected(false);
        ((SettingBinding) binding).system.setSelected(false);

        // Applies the mode before storing it, so the stored value always matches the last mode
        // applied.
        ThemeManager.applyMode(mode);
        PrefsUtil.putInt(mode, activity, "PREF_MODE");

        switch (mode) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                ((SettingBinding) binding).dark.setSelected(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                ((SettingBinding) binding).light.setSelected(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                ((SettingBinding) binding).system.setSelected(true);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SettingActivity.this;

        ViewBindingHelper.loadBannerAd(this, ((SettingBinding) binding).bnrAd);

        // With nothing stored, this defaults to MODE_NIGHT_FOLLOW_SYSTEM. Going through
        // setThemeMode re-applies and re-stores the mode each time the screen opens.
        final int mode = PrefsUtil.getInt(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, activity, "PREF_MODE");
        setThemeMode(mode);

        // Theme listeners
        ((SettingBinding) binding).light.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingBinding) binding).dark.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingBinding) binding).system.setOnClickListener(new SettingClickListener(this, 2));

        // Rate / Share / Policy
        ((SettingBinding) binding).rate.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingBinding) binding).share.setOnClickListener(new SettingClickListener(this, 4));
        ((SettingBinding) binding).policy.setOnClickListener(new SettingClickListener(this, 5));
    }
}
