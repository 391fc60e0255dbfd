/*
 * Sizes grid cells by mode. Modes 0 and 1 give positions that SkinListAdapter.isAdSlot marks 3
 * spans and all others 1, while every other mode gives 1 span. Mode 2 also computes the span index
 * directly instead of delegating.
 */
package app.skin;

import androidx.recyclerview.widget.GridLayoutManager;

import app.skins.SkinListAdapter;

public final class SkinSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final int mode;

    public SkinSpanSizeLookup(int mode)
    {
        this.mode = mode;
    }

    @Override
    public int getSpanIndex(int position, int spanCount)
    {
        switch (mode)
        {
            case 2:
                // Example: position 7 with a spanCount of 3 gives index 1. This holds only because
                // every item in mode 2 takes a single span.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position)
    {
        switch (mode)
        {
            case 0:
                return SkinListAdapter.isAdSlot(position) ? 3 : 1;

            case 1:
                return SkinListAdapter.isAdSlot(position) ? 3 : 1;

            default:
                return 1;
        }
    }
}
