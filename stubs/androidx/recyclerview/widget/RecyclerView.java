// Stand-in for AndroidX RecyclerView: a scrolling grid of every adapter item, in rows of the layout manager's spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;
    public GridLayoutManager layoutManager;
    public boolean hasFixedSize;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean fixed) {
        hasFixedSize = fixed;
    }

    public void setLayoutManager(GridLayoutManager manager) {
        layoutManager = manager;
        layoutItems();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // One adapter serves one view here; AndroidX lets several RecyclerViews observe the
            // same adapter.
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        layoutItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Binds every item again; an item starts a new row where its span index is 0. */
    public void layoutItems() {
        // Makes and binds a holder for every item on each call; AndroidX binds only the items on
        // screen and reuses holders.
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (row == null || layoutManager.spanIndex(i) == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            if (holder.itemView.getParent() != null) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, layoutManager.spanSize(i)));
        }
    }

    /** Stand-in for RecyclerView.Adapter. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The RecyclerView showing this adapter, if any. */
        public RecyclerView owner;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            // Rebuilds all rows at once; AndroidX only requests a new layout.
            if (owner != null) {
                owner.layoutItems();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
