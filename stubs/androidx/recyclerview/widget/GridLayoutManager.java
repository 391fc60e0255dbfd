// Stand-in for AndroidX GridLayoutManager: 3 spans; the span size lookup (null: every item 1 span).
package androidx.recyclerview.widget;

public class GridLayoutManager {
    /**
     * Always 3 here; AndroidX takes the span count from the constructor.
     */
    public final int spanCount = 3;
    public SpanSizeLookup spanSizeLookup;

    public GridLayoutManager() {
    }

    public final int spanSize(int position) {
        return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
    }

    public final int spanIndex(int position) {
        return spanSizeLookup == null ? position % spanCount : spanSizeLookup.getSpanIndex(position, spanCount);
    }

    /** Stand-in for AndroidX GridLayoutManager.SpanSizeLookup: the span size and index of a position. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        /** The span index of position, from the sizes of the items before it. */
        public int getSpanIndex(int position, int spanCount) {
            int size = getSpanSize(position);
            if (size == spanCount) {
                return 0;
            }
            int span = 0;
            for (int i = 0; i < position; i++) {
                int s = getSpanSize(i);
                span += s;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = s;
                }
            }
            return span + size <= spanCount ? span : 0;
        }
    }
}
