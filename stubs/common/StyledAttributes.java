// Stand-in for AppCompat's TintTypedArray: a TypedArray with drawable and colour-list look-ups.
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public Drawable getDrawable(int index) {
        int id = typedArray.getResourceId(index, 0);
        // Loads the resource with the platform Context.getDrawable, whereas AppCompat's
        // TintTypedArray loads it through AppCompatResources.
        return id != 0 ? context.getDrawable(id) : typedArray.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        int id = typedArray.getResourceId(index, 0);
        ColorStateList list = id != 0 ? context.getColorStateList(id) : null;
        return list != null ? list : typedArray.getColorStateList(index);
    }
}
