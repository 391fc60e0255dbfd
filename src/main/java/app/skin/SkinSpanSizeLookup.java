package app.skin;

import androidx.fragment.app.g_2;

import app.skins.SkinListAdapter;

/**
 * mode selects the span rules. Modes 0 and 1 behave the same.
 */
public final class SkinSpanSizeLookup extends g_2
{
    public final int mode;

    public SkinSpanSizeLookup(int mode)
    {
        super(8);
        this.mode = mode;
    }

    @Override
    public int k(int position, int spanCount)
    {
        switch (mode)
        {
            case 2:
                // The position wraps by spanCount: position 14 with 12 spans gives 2.
                return position % spanCount;
            default:
                return super.k(position, spanCount);
        }
    }

    @Override
    public final int l(int position)
    {
        switch (mode)
        {
            case 0:
                // Ad slots take 3 spans and other items take 1.
                return SkinListAdapter.isAdSlot(position) ? 3 : 1;

            case 1:
                return SkinListAdapter.isAdSlot(position) ? 3 : 1;

            default:
                return 1;
        }
    }
}
