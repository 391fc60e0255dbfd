// Stand-in for AndroidX GridLayoutManager.SpanSizeLookup: l the span size, k the span index.
package androidx.fragment.app;

public abstract class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    public abstract int l(int position);

    /** The span index of position, from the sizes of the items before it. */
    public int k(int position, int spanCount) {
        int size = l(position);
        if (size == spanCount) {
            return 0;
        }
        int span = 0;
        for (int i = 0; i < position; i++) {
            int s = l(i);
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
