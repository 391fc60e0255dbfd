// Stand-in for Material's DrawableUtils.createOvalRippleLollipop: an oval ripple inset by padding.
package drawables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

public final class IconBackgrounds {
    public static Drawable create(Context context, int padding) {
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(0xffffffff);
        mask.setShape(GradientDrawable.OVAL);
        // Fixed ripple colour and context unused; Material takes colorControlHighlight from the
        // theme.
        return new RippleDrawable(ColorStateList.valueOf(0x1f000000), null, new InsetDrawable(mask, padding));
    }
}
