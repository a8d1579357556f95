/*
 * Shared by three editors. Each slider change casts the screen to its editor type, truncates the
 * value, stores it under the kind's key and applies it to the preview; kinds 15 and 8 also
 * broadcast the change. A kind must be paired with the matching editor or the cast fails, and an
 * unknown kind stores nothing.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galtevel.indicators.activity.NbEditActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.activity.SbEditActivity;

/**
 * One editor slider: 15 status bar left margin, 10 navigation icon size, 8 navigation bar height,
 * 9 notch top margin. Each stores the value as an int.
 */
public final class MarginLeftProgressListener implements ProgressListener {
    public final int kind;
    public final BaseActivity activity;

    public MarginLeftProgressListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(float progress) {
        // Truncation turns 12.9 into 12, and all four kinds store and apply this whole number.
        int value = (int) progress;
        switch (kind) {
            case 15: {
                SbEditActivity sb = (SbEditActivity) activity;
                PrefsUtil.putInt(value, sb.activity, "sb_margin_l");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((SbEditBinding) sb.binding).preview.marginLeft.getLayoutParams();
                // The margin is set in the preview marginLeft view's RelativeLayout parameters,
                // which are then assigned back so the layout picks up the change.
                params.leftMargin = value;
                ((SbEditBinding) sb.binding).preview.marginLeft.setLayoutParams(params);
                AppHelpers.broadcastIfAccessibilityEnabled(sb.activity, "sb_mgn_bg");
                return;
            }
            case 10: {
                NbEditActivity nb = (NbEditActivity) activity;
                PrefsUtil.putInt(value, nb.activity, "nb_icon_size");
                nb.applyIconSize(value);
                return;
            }
            case 8: {
                NbEditActivity nb = (NbEditActivity) activity;
                PrefsUtil.putInt(value, nb.activity, "nb_height");
                // The width stays match_parent; only the preview height follows the slider.
                AppHelpers.setSize(((NbEditBinding) nb.binding).preview.container, ViewGroup.LayoutParams.MATCH_PARENT, value);
                AppHelpers.broadcastIfAccessibilityEnabled(nb.activity, "nb_udt");
                return;
            }
            case 9: {
                NotchEditActivity notch = (NotchEditActivity) activity;
                PrefsUtil.putInt(value, notch.activity, "nt_top_margin");
                notch.applyTopMargin(value);
                return;
            }
        }
    }
}
