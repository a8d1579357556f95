/*
 * Plays two roles, depending on the instance. The instance given to a thread builds the list. Each
 * instance that run creates carries one asset path and handles that row's click. run walks the
 * numbered folders under "sb", pairs each folder's battery or emoji SVG with its own
 * ThreadRunnable, and hands both lists to StyleListAdapter, which posts them onto the main thread.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

import galtevel.indicators.activity.SbEditActivity;

/**
 * Fills an SbEditActivity list from the assets off the main thread: kind 1 the batteries
 * (rvBattery), kind 0 the emojis (rvEmoji). The runnable made for each image is also its click
 * listener: the pick is stored, shown in the preview and announced.
 */
public final class ThreadRunnable implements Runnable, View.OnClickListener {

    public final SbEditActivity activity;
    public final int kind;
    /**
     * Set only on the per-row instances made in run; it stays null on the instance that builds the
     * list.
     */
    public String path;

    public ThreadRunnable(SbEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList<String[]> items = new ArrayList<>();
        ArrayList<View.OnClickListener> clicks = new ArrayList<>();
        String file = kind == 1 ? "/battery.svg" : "/emoji.svg";
        for (String n : StyleListAdapter.names(activity, "sb")) {
            ThreadRunnable pick = new ThreadRunnable(activity, kind);
            pick.path = StyleListAdapter.ASSETS + "sb/" + n + file;
            items.add(new String[]{pick.path});
            clicks.add(pick);
        }
        SbEditBinding binding = (SbEditBinding) activity.binding;
        // 48 dp in pixels, e.g. density 2.0 gives 96 px per picture.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; no progress bar is passed, so none is
        // hidden.
        new StyleListAdapter(items, clicks, size).showIn(activity, kind == 1 ? binding.rvBattery : binding.rvEmoji, null, 0);
    }

    @Override
    public final void onClick(View view) {
        SbEditBinding binding = (SbEditBinding) activity.binding;
        // A kind other than 0 or 1 makes the click do nothing.
        switch (kind) {
            case 0:
                PrefsUtil.putString(activity, "sb_emoji_selected", path);
                AppHelpers.loadImageInto(activity, binding.preview.emojiImage, path);
                AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_emj_size");
                break;
            case 1:
                PrefsUtil.putString(activity, "sb_battery_selected", path);
                AppHelpers.loadImageInto(activity, binding.preview.batteryImage, path);
                AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_bry_size");
                break;
        }
    }
}
