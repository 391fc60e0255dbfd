// Stand-in for AndroidX GridLayoutManager: 3 spans; K the span size lookup (null: every item 1 span).
package androidx.recyclerview.widget;

import androidx.fragment.app.g_2;

public class GridLayoutManager {
    public final int spanCount = 3;
    public g_2 K;

    public GridLayoutManager() {
    }

    public final int spanSize(int position) {
        return K == null ? 1 : K.l(position);
    }

    public final int spanIndex(int position) {
        return K == null ? position % spanCount : K.k(position, spanCount);
    }
}
