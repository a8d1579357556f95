/*
 * Backs a RecyclerView whose rows each show a horizontal strip of square pictures. Callers build
 * two parallel lists: items holds each row's asset paths and clicks holds the matching listener.
 * They then call showIn, which attaches the adapter on the UI thread. names supplies sorted folder
 * names to build those paths from. selected marks one row for the background drawable's selected
 * state, and -1 marks none.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The style lists of the galleries and editors: one row per item with one picture per asset path;
 * a row's click is the listener at the same position.
 */
public final class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.Holder> {

    /**
     * Prefix joined to asset-relative paths before they reach loadImageInto, e.g. ASSETS +
     * "sb/3/emoji.svg".
     */
    public static final String ASSETS = "file:///android_asset/";

    public final List<String[]> items;
    /**
     * Must hold at least as many entries as items: getItemCount counts items only, so a shorter
     * list fails in clicks.get when a later row is bound.
     */
    public final List<View.OnClickListener> clicks;
    /**
     * Side of each picture in pixels; it also sets the row padding.
     */
    public final int size;
    public int selected = -1;

    public StyleListAdapter(List<String[]> items, List<View.OnClickListener> clicks, int size) {
        this.items = items;
        this.clicks = clicks;
        this.size = size;
    }

    /**
     * Names under an asset folder, in number order ("2" before "10").
     */
    public static String[] names(Context context, String folder) {
        try {
            // Test runtimes may list the files inside sub-folders ("0/x.svg"): keep each folder name once.
            String[] names = Arrays.stream(context.getAssets().list(folder)).map(n -> n.split("/")[0]).distinct().toArray(String[]::new);
            // Length is compared first, which gives number order for plain digit names: ["10",
            // "2", "1"] sorts to ["1", "2", "10"]. Names of equal length fall back to string
            // order.
            Arrays.sort(names, Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()));
            return names;
        } catch (IOException e) {
            // An unreadable folder yields no names, so the list built from it simply has no rows.
            return new String[0];
        }
    }

    /**
     * Posts to the main thread: the list gets this adapter and the progress bar (if any) is hidden.
     */
    public final void showIn(Activity activity, RecyclerView list, View progress, int orientation) {
        // Posted because the lists are built on a worker thread, and the RecyclerView and progress
        // bar may only be changed on the main thread.
        activity.runOnUiThread(() -> {
            list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
            list.setAdapter(this);
            if (progress != null) progress.setVisibility(View.GONE);
        });
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Padding is an eighth of the picture size on every side, e.g. 96 px pictures get 12 px
        // padding.
        row.setPadding(size / 8, size / 8, size / 8, size / 8);
        row.setBackgroundResource(R.drawable.bg_toggle);
        return new Holder(row);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Recycled rows still hold the previous position's pictures, so they are cleared before
        // adding this row's.
        row.removeAllViews();
        for (String path : items.get(position)) {
            ImageView image = new ImageView(row.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            AppHelpers.loadImageInto(row.getContext(), image, path);
        }
        // Drives the bg_toggle state; a row bound again after selected changes picks up the new
        // state.
        row.setSelected(position == selected);
        row.setOnClickListener(clicks.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * One row of pictures.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
