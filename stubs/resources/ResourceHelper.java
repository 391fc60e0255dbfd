// Stand-in for Material's MaterialResources: font-scale check and colour lists from attributes.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import common.StyledAttributes;

public final class ResourceHelper {
    /** True at font scale 1.3 or more, where icons drop their end margin. */
    public static boolean isCompactLayout(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        int id = attributes.typedArray.getResourceId(index, 0);
        ColorStateList list = id != 0 ? context.getColorStateList(id) : null;
        return list != null ? list : attributes.typedArray.getColorStateList(index);
    }
}
