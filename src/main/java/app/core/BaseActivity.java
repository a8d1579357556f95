/*
 * Subclasses supply their binding, toolbar row and bottom spacer, and onCreate wires them in a
 * fixed order. Results from activities started through registered launchers come back to this
 * class and are routed by request code.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Base of every screen: it inflates the screen's binding, sets it as content, sets up the toolbar,
 * pads the toolbar and the bottom spacer by the system bars, and delivers activity results to the
 * launchers registered with registerLauncher.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set at the start of onCreate and null before that, so subclasses must not read it earlier.
     */
    public ViewBindingBase binding;
    public final String prefsKey = "rating";
    public ReviewInfoSource reviewInfo;
    public ReviewHelper reviewHelper;
    /**
     * registerLauncher only appends to this list, so request codes taken from its size never
     * repeat.
     */
    public final ArrayList<ActivityLauncher> launchers = new ArrayList<>();

    public abstract LinearLayoutCompat getToolbarLayout();

    public abstract View getBottomMarginView();

    public abstract ViewBindingBase inflateBinding();

    public abstract void setupToolbar();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because setContentView needs its root, and the abstract
        // toolbar and spacer getters run after it.
        binding = inflateBinding();
        setContentView(binding.root);
        setupToolbar();
        applyToolbarStyle(this, getToolbarLayout());
        applyInsets(this, getBottomMarginView());
    }

    /**
     * Works from a field initializer: the launcher only keeps its request code until launched.
     */
    public final ActivityLauncher registerLauncher(ActivityResultContract contract, ResultCallback callback) {
        // Codes start at 1: the first launcher gets 1 and the third gets 3.
        ActivityLauncher launcher = new ActivityLauncher(this, launchers.size() + 1, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launcher with the matching code receives the result; a request code that came from
        // no launcher reaches no callback.
        for (ActivityLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.deliverResult(launcher.contract.parseResult(resultCode, data));
            }
        }
    }

    public final OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Pads the toolbar by the status bar's height.
     */
    public static void applyToolbarStyle(Activity activity, LinearLayoutCompat toolbar) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) -> {
            // Only the top padding changes; left, right and bottom keep their values. The insets
            // are returned unconsumed, so other views still receive them.
            v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        // Asks for a fresh insets pass, so the padding is set even if a pass already ran.
        ViewCompat.requestApplyInsets(toolbar);
    }

    /**
     * Makes the bottom spacer as tall as the navigation bar.
     */
    public static void applyInsets(Activity activity, View spacer) {
        ViewCompat.setOnApplyWindowInsetsListener(spacer, (v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // The spacer's height becomes the bottom system inset, which is 0 when nothing sits at
            // the bottom edge.
            params.height = insets.getSystemWindowInsetBottom();
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.requestApplyInsets(spacer);
    }
}
