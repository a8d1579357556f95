/*
 * Works in two roles. As a task, it collects a row of asset paths and a click listener for each
 * style folder, then hands both lists to a StyleListAdapter bound to the screen's list and
 * progress bar. As a kind 10 listener, it applies one icon set. Each branch casts the screen's
 * binding to its own type, and kinds 9, 10 and 14 also cast the screen, so kind must match the
 * activity passed in. Rows and listeners are appended together, so index i of items and of clicks
 * is always the same style.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

import core.BgBinding;
import core.EbBinding;
import core.NbBinding;

import galtevel.indicators.activity.NbActivity;
import galtevel.indicators.activity.NbEditActivity;
import galtevel.indicators.activity.SbActivity;

/**
 * Lists a screen's styles from the assets off the main thread, then shows them on it. Kinds: 1
 * backgrounds (BgActivity), 7 battery and emoji (EbActivity), 9 navigation bar styles (NbActivity),
 * 11 notch shapes (NotchActivity), 14 status bar styles (SbActivity), 10 icon sets (NbEditActivity's
 * rvIcon; the task made for each set is also its click listener).
 */
public final class BackgroundTask implements Runnable, View.OnClickListener {

    public final int kind;
    public final BaseActivity activity;
    /**
     * Set only on the kind 10 instances made inside run: the recent, home and back paths, in that
     * order, which onClick stores.
     */
    public String[] icons;

    public BackgroundTask(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList<String[]> items = new ArrayList<>();
        ArrayList<View.OnClickListener> clicks = new ArrayList<>();
        ActivityRef ref = new ActivityRef(activity);
        // Row image size is 64 dp in pixels, so a density of 2.75 gives 176. Kind 10 uses three
        // quarters of it (132), and kind 14 uses the stored status bar height instead.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        String a = StyleListAdapter.ASSETS;
        switch (kind) {
            case 1:
                for (String n : StyleListAdapter.names(activity, "bg")) {
                    items.add(new String[]{a + "bg/" + n});
                    clicks.add(new ActivityClickListener(ref, a + "bg/" + n, 0));
                }
                BgBinding bg = (BgBinding) activity.binding;
                new StyleListAdapter(items, clicks, size).showIn(activity, bg.recyclerView, bg.progressBar, 1);
                break;
            case 7:
                for (String n : StyleListAdapter.names(activity, "sb")) {
                    // Each sb style folder gives a battery drawing and an emoji drawing, shown
                    // side by side in one row.
                    SbSelectionState s = new SbSelectionState(a + "sb/" + n + "/battery.svg", a + "sb/" + n + "/emoji.svg");
                    items.add(new String[]{s.battery, s.emoji});
                    clicks.add(new ActivityClickListener(ref, s, 1));
                }
                EbBinding eb = (EbBinding) activity.binding;
                new StyleListAdapter(items, clicks, size).showIn(activity, eb.recyclerView, eb.progressBar, 1);
                break;
            case 9:
                // selectedIndex is the style whose icons are the stored ones (-1 if none).
                NbActivity nbActivity = (NbActivity) activity;
                String stored = PrefsUtil.getString(activity, "nb_recent_selected", a + "nb/0/recent.svg");
                // Reset before the scan, so a stored path that matches no style leaves -1.
                nbActivity.selectedIndex = -1;
                for (String n : StyleListAdapter.names(activity, "nb")) {
                    String p = a + "nb/" + n + "/";
                    // The background comes from the bg folder under the same name as the nb style,
                    // so each nb style is previewed on the bg image of that name.
                    NbSelectionState s = new NbSelectionState(a + "bg/" + n + ".webp", p + "recent.svg", p + "home.svg", p + "back.svg");
                    // items.size() taken before the add is this row's index, e.g. 2 for the third
                    // style; if several styles share the stored path, the last one wins.
                    if (s.recent.equals(stored)) nbActivity.selectedIndex = items.size();
                    items.add(new String[]{s.background, s.recent, s.home, s.back});
                    clicks.add(new ActivityClickListener(ref, s, 3));
                }
                NbBinding nb = (NbBinding) activity.binding;
                StyleListAdapter nbAdapter = new StyleListAdapter(items, clicks, size);
                nbAdapter.selected = nbActivity.selectedIndex;
                nbAdapter.showIn(activity, nb.recyclerView, nb.progressBar, 1);
                break;
            case 10:
                for (String n : StyleListAdapter.names(activity, "nb")) {
                    String p = a + "nb/" + n + "/";
                    // A fresh instance per row keeps each set's paths apart; reusing this instance
                    // would leave every row holding the last set's icons.
                    BackgroundTask pick = new BackgroundTask(10, activity);
                    pick.icons = new String[]{p + "recent.svg", p + "home.svg", p + "back.svg"};
                    items.add(pick.icons);
                    clicks.add(pick);
                }
                // The icons are drawn at three quarters of the row size, and the list is shown
                // with no progress bar.
                new StyleListAdapter(items, clicks, size * 3 / 4).showIn(activity, ((NbEditBinding) activity.binding).rvIcon, null, 0);
                break;
            case 11:
                for (String n : StyleListAdapter.names(activity, "nt")) {
                    items.add(new String[]{a + "nt/" + n});
                    clicks.add(new ActivityClickListener(ref, a + "nt/" + n, 4));
                }
                NotchBinding notch = (NotchBinding) activity.binding;
                new StyleListAdapter(items, clicks, size).showIn(activity, notch.rv, notch.pb, 1);
                break;
            case 14:
                // Each style is shown at the stored status bar height.
                SbActivity sbActivity = (SbActivity) activity;
                // Read before the rows are built because it also sets the adapter's row size
                // below; PrefsUtil.defaultSbHeight is passed as the default.
                sbActivity.statusBarSize = PrefsUtil.getInt(PrefsUtil.defaultSbHeight, activity, "sb_height");
                for (String n : StyleListAdapter.names(activity, "sb")) {
                    SbStyleState s = new SbStyleState(a + "bg/" + n + ".webp", a + "sb/" + n + "/battery.svg", a + "sb/" + n + "/emoji.svg");
                    items.add(new String[]{s.background, s.battery, s.emoji});
                    // Unlike the other kinds, these rows reach the screen through a FragmentHolder
                    // rather than an ActivityRef.
                    clicks.add(new ActivityClickListener(new FragmentHolder(activity), s, 5));
                }
                SbBinding sb = (SbBinding) activity.binding;
                new StyleListAdapter(items, clicks, sbActivity.statusBarSize).showIn(activity, sb.rv, sb.pb, 1);
                break;
        }
    }

    /**
     * Kind 10: the tapped icon set is stored, becomes the editor's icons and is shown tinted in its
     * preview (applyIconColor also sends "nb_udt").
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
                NbEditActivity nbEdit = (NbEditActivity) activity;
                // The three keys are written before the fields and applyIconColor, so the stored
                // set already matches the editor's preview when nb_udt goes out.
                PrefsUtil.putString(nbEdit, "nb_recent_selected", icons[0]);
                PrefsUtil.putString(nbEdit, "nb_home_selected", icons[1]);
                PrefsUtil.putString(nbEdit, "nb_back_selected", icons[2]);
                nbEdit.recentIconPath = icons[0];
                nbEdit.homeIconPath = icons[1];
                nbEdit.backIconPath = icons[2];
                nbEdit.applyIconColor(nbEdit.iconColor);
                break;
        }
    }
}
