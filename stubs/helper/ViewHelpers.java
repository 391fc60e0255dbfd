// Stand-in for Material's IconHelper and TextViewCompat: icon clickability, scale type, tint and text appearance.
package helper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class ViewHelpers {
    /** The icon is clickable when it has a click listener, long-clickable when given one, focusable when either. */
    public static void updateLongClickable(CheckableImageButton icon, View.OnLongClickListener longClickListener) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        icon.setFocusable(focusable);
        icon.setClickable(clickable);
        // Pressable is left unchanged, unlike Material's IconHelper, which also sets it to the
        // clickable value.
        icon.setLongClickable(longClickable);
        icon.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The scaleType enum values of the attrs; anything else is CENTER. */
    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0: return ImageView.ScaleType.FIT_XY;
            case 1: return ImageView.ScaleType.FIT_START;
            case 2: return ImageView.ScaleType.FIT_CENTER;
            case 3: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER_CROP;
            case 6: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.CENTER;
        }
    }

    public static void setTextAppearance(TextView view, int resId) {
        view.setTextAppearance(resId);
    }

    public static void applyTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null || (tint == null && mode == null)) return;
        drawable = drawable.mutate();
        if (tint != null) drawable.setTintList(tint);
        if (mode != null) drawable.setTintMode(mode);
        if (icon.getDrawable() != drawable) icon.setImageDrawable(drawable);
    }

    /** Tints the icon with the colour its tint list gives for the layout's and the icon's states together. */
    public static void refreshTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null || tint == null || !tint.isStateful()) return;
        int[] outer = layout.getDrawableState(), own = icon.getDrawableState();
        int[] state = Arrays.copyOf(outer, outer.length + own.length);
        System.arraycopy(own, 0, state, outer.length, own.length);
        drawable.mutate().setTintList(ColorStateList.valueOf(tint.getColorForState(state, tint.getDefaultColor())));
    }
}
