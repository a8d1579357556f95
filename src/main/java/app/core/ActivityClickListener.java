/*
 * Dispatches a view click to one of several behaviours chosen by the integer kind fixed at
 * construction, casting the shared source and payload fields to the types that kind expects. Kinds
 * 0 to 5 come from the three-argument constructor. Kinds 1, 3, 4 and 5 store the payload's
 * selection strings through PrefsUtil, start the matching edit screen and call
 * MainActivity.showAdsFor. Kind 0 returns a result to BgActivity, and kind 2 notifies a fragment's
 * listener. The toolbar constructor always sets kind 6, which falls to the default branch and
 * forwards a prebuilt menu item to the toolbar's window callback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.EbActivity;
import galtevel.indicators.activity.MainActivity;
import galtevel.indicators.activity.NbActivity;
import galtevel.indicators.activity.NbEditActivity;
import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.activity.SbActivity;
import galtevel.indicators.activity.SbEditActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; a kind whose expected source or payload type does not match
     * what was stored fails with a ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object source;
    public final Object payload;

    /**
     * The caller must pair kind with matching objects: an ActivityRef source for kinds 0, 1, 3 and
     * 4, a FragmentHolder for kinds 2 and 5, and any other kind reaches the default branch, which
     * casts source to ToolbarWrapper.
     */
    public ActivityClickListener(SignalContext source, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    public ActivityClickListener(ToolbarWrapper toolbar) {
        this.kind = 6;
        this.source = toolbar;
        Context context = toolbar.view.getContext();
        CharSequence title = toolbar.title;
        // The menu item is built once, capturing the toolbar's context and title at construction,
        // so a later reassignment of toolbar.title does not change the item forwarded on click.
        MenuItemData item = new MenuItemData();
        item.extraFlags = 4096;
        item.flags = 4096;
        item.caption = null;
        item.color = null;
        item.clickable = false;
        item.enabled = false;
        item.groupIndex = 16;
        item.context = context;
        item.title = title;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                BgActivity bg = (BgActivity) ((ActivityRef) source).activity;
                Intent intent = bg.getIntent();
                // Result code -1 is Activity.RESULT_OK; the payload string goes back inside the
                // launching intent under the setResult extra, and finish then closes the screen.
                intent.putExtra("setResult", (String) payload);
                bg.setResult(-1, intent);
                bg.finish();
                break;

            case 1:
                EbActivity eb = (EbActivity) ((ActivityRef) source).activity;
                SbSelectionState selected = (SbSelectionState) payload;
                // These two keys are the same ones kind 5 writes, so both paths leave
                // SbEditActivity's battery and emoji selections in the same preferences.
                PrefsUtil.putString(eb.self, "sb_battery_selected", selected.battery);
                PrefsUtil.putString(eb.self, "sb_emoji_selected", selected.emoji);
                eb.startActivity(new Intent(eb.self, SbEditActivity.class));
                MainActivity.showAdsFor(eb);
                break;

            case 2:
                ChoiceFragment choice = (ChoiceFragment) ((FragmentHolder) source).fragment;
                GestureOption item = (GestureOption) payload;
                choice.listener.onGestureSelected(item, choice);
                break;

            case 3:
                NbActivity nb = (NbActivity) ((ActivityRef) source).activity;
                NbSelectionState selectedNb = (NbSelectionState) payload;
                PrefsUtil.putString(nb.self, "nb_bg", selectedNb.background);
                PrefsUtil.putString(nb.self, "nb_recent_selected", selectedNb.recent);
                PrefsUtil.putString(nb.self, "nb_home_selected", selectedNb.home);
                PrefsUtil.putString(nb.self, "nb_back_selected", selectedNb.back);
                nb.startActivity(new Intent(nb.self, NbEditActivity.class));
                MainActivity.showAdsFor(nb);
                break;

            case 4:
                NotchActivity notch = (NotchActivity) ((ActivityRef) source).activity;
                PrefsUtil.putString(notch.activity, "notch_selected", (String) payload);
                notch.startActivity(new Intent(notch.activity, NotchEditActivity.class));
                MainActivity.showAdsFor(notch);
                break;

            case 5:
                // Here the holder's fragment is cast to SbActivity, and besides the two keys
                // shared with kind 1 this path also stores sb_bg.
                SbActivity sb = (SbActivity) ((FragmentHolder) source).fragment;
                SbStyleState style = (SbStyleState) payload;
                PrefsUtil.putString(sb.activity, "sb_bg", style.background);
                PrefsUtil.putString(sb.activity, "sb_battery_selected", style.battery);
                PrefsUtil.putString(sb.activity, "sb_emoji_selected", style.emoji);
                sb.startActivity(new Intent(sb.activity, SbEditActivity.class));
                MainActivity.showAdsFor(sb);
                break;

            default:
                // Forward the click as a home/navigation menu item selection
                ToolbarWrapper tb = (ToolbarWrapper) source;
                Window.Callback cb = tb.callback;
                // The click is silently dropped when no callback is set or callbackEnabled is
                // false; otherwise the item is delivered with feature id 0.
                if (cb != null && tb.callbackEnabled)
                    cb.onMenuItemSelected(0, (MenuItemData) payload);
        }
    }
}
