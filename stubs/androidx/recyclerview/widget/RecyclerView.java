// Stand-in for AndroidX RecyclerView: a plain LinearLayout that shows one child per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.ItemHolder;
import app.core.ItemLayoutParams;
import app.core.ItemRecycler;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    public Adapter adapter;
    public LayoutManager layoutManager;
    public final Children children = new Children();
    public final ItemRecycler recycler = new ItemRecycler();
    public final State state = new State();
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        rebind();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public static ItemHolder getChildViewHolderInt(View child) {
        return child.getLayoutParams() instanceof ItemLayoutParams p ? p.holder : null;
    }

    @SuppressWarnings("unchecked")
    void rebind() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every item is created, bound and added at once, with no recycling and no scrolling
        // window, unlike RecyclerView, which binds only the items its layout manager lays out and
        // reuses holders.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
        public int orientation = VERTICAL;

        public void onItemsAdded(int positionStart, int itemCount) {
        }

        public void onItemsRemoved(int positionStart, int itemCount) {
        }

        public void onItemsUpdated(int positionStart, int itemCount) {
        }

        public void onItemsMoved(int from, int to) {
        }
    }

    public final class Children {
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int childCount() {
            return getChildCount();
        }

        public View childAt(int index) {
            return getChildAt(index);
        }
    }

    public static class State {
        public boolean structureChanged;
    }
}
