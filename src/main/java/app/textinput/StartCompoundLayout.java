/*
 * Builds and manages the start-side strip of a TextInputLayout: a checkable start icon followed by
 * prefix text in a horizontal row. The constructor reads styled attributes for the icon's tint,
 * drawable, size and scale type and the prefix's appearance and text, then adds both views.
 * setStartIconDrawable toggles the icon, setStartIconVisible recomputes prefix padding and
 * visibility, and updateVisibility shows the strip when either child shows. Prefix padding is also
 * refreshed after every measure pass.
 */
package app.textinput;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import common.StyledAttributes;
import drawables.IconBackgrounds;
import helper.ViewHelpers;
import resources.ResourceHelper;
import ui.DisplayUtils;
import widget.AppTextView;

public final class StartCompoundLayout extends LinearLayout {
    public final AppTextView prefixTextView;
    public final CheckableImageButton startIconView;
    /**
     * Tint list and mode are read before the drawable is set, and are applied whenever a non-null
     * drawable arrives.
     */
    public ColorStateList startIconTintList;
    public int startIconSize;
    /**
     * Null when the prefix attribute is missing or empty; updateVisibility treats null as no
     * prefix.
     */
    public CharSequence prefixText;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public PorterDuff.Mode startIconTintMode;
    public boolean hintHidden;
    public final TextInputLayout textInputLayout;

    public StartCompoundLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {

        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE; updateVisibility decides the real state once both children are configured.
        setVisibility(8);
        setOrientation(0);
        // Wraps its content horizontally, fills the parent's height, and sits at the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        // On API 22 and lower the icon gets a background from IconBackgrounds sized with 4 dp
        // converted to pixels.
        if (Build.VERSION.SDK_INT <= 22) {
            startIconView.setBackground(IconBackgrounds.create(startIconView.getContext(), (int) DisplayUtils.dpToPx(startIconView.getContext(), 4)));

        }

        prefixTextView = new AppTextView(getContext(), null);
        // In a compact layout the icon keeps no end margin, which also removes that margin from
        // getStartOffset.
        if (ResourceHelper.isCompactLayout(getContext())) ((ViewGroup.MarginLayoutParams)startIconView.getLayoutParams()).setMarginEnd(0);
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ViewHelpers.updateLongClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ViewHelpers.updateLongClickable(startIconView, null);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        // Tint is read before the drawable so setStartIconDrawable can apply it on the first call.
        if (typedArray.hasValue(69)) startIconTintList = ResourceHelper.getColorStateList(getContext(), attributes, 69);

        if (typedArray.hasValue(70)) {
            startIconTintMode = DisplayUtils.parseTintMode(typedArray.getInt(70, -1), null);
        }

        // Content description and checkable state are applied only when a drawable attribute
        // exists; checkable defaults to true.
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(attributes.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence contentDescription = typedArray.getText(65);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(typedArray.getBoolean(64, true));
        }

        // Defaults to the material minimum touch target size; example: with startIconSize still 0,
        // a value of 0 changes nothing, while 48 sets both minimum width and height to 48.
        int iconSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        } else if (iconSize != startIconSize) {
            startIconSize = iconSize;
            startIconView.setMinimumWidth(iconSize);
            startIconView.setMinimumHeight(iconSize);
        }

        if (typedArray.hasValue(68)) {
            startIconScaleType = ViewHelpers.toScaleType(typedArray.getInt(68, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(8);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // A polite live region, so accessibility services announce prefix changes.
        prefixTextView.setAccessibilityLiveRegion(1);
        ViewHelpers.setTextAppearance(prefixTextView, typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            prefixTextView.setTextColor(attributes.getColorStateList(61));
        }

        CharSequence prefixText = typedArray.getText(59);
        // Empty text is stored as null so the prefix counts as absent, though the view still
        // receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
        // The icon is added first so it sits before the prefix in the row.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Start padding, prefix start padding, and the icon's width plus end margin when visible;
     * example: 0, 0 and a visible 48-pixel icon with an 8-pixel margin give 56.
     */
    public final int getStartOffset() {
        int startIconMeasuredWidthAndMargin;
        if (startIconView.getVisibility() == 0) {
            startIconMeasuredWidthAndMargin = startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)startIconView.getLayoutParams()).getMarginEnd();
        } else {
            startIconMeasuredWidthAndMargin = 0;
        }

        return getPaddingStart() + prefixTextView.getPaddingStart() + startIconMeasuredWidthAndMargin;
    }

    /**
     * A non-null drawable gets tint, then visibility, then a tint refresh; null hides the icon and
     * strips its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            ColorStateList startIconTintList = this.startIconTintList;
            PorterDuff.Mode startIconTintMode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            ViewHelpers.applyTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            ViewHelpers.refreshTint(textInputLayout, startIconView, this.startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            ViewHelpers.updateLongClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            ViewHelpers.updateLongClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    /**
     * Does nothing when the icon is already in the requested state; otherwise it changes
     * visibility first, since padding and strip visibility read it.
     */
    public final void setStartIconVisible( boolean visible) {
        if (startIconView.getVisibility() == 0 != visible) {
            byte visibility;
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            startIconView.setVisibility(visibility);
            updatePrefixPadding();
            updateVisibility();
        }

    }

    /**
     * Does nothing while the layout's editText is null. With the icon visible the prefix needs no
     * start padding; otherwise it copies the edit text's start padding so the prefix lines up with
     * typed text.
     */
    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.editText;
        if (editText == null) return;
        int startPaddingDefault;
        if (startIconView.getVisibility() == 0) {
            startPaddingDefault = 0;
        } else {
            startPaddingDefault = editText.getPaddingStart();
        }

        // Top and bottom follow the edit text's compound padding so the prefix lines up
        // vertically; end padding is a fixed gap before the typed text.
        prefixTextView.setPaddingRelative(startPaddingDefault, editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    /**
     * The prefix shows only with text and hint not hidden; the strip is GONE only when both the
     * icon and the prefix are hidden.
     */
    public final void updateVisibility() {
        int prefixVisibility;
        if (prefixText != null && !hintHidden) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }

        int layoutVisibility;
        if (startIconView.getVisibility() != 0 && prefixVisibility != 0) {
            layoutVisibility = 8;
        } else {
            layoutVisibility = 0;
        }

        setVisibility(layoutVisibility);
        prefixTextView.setVisibility(prefixVisibility);
        textInputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Padding is recomputed after each measure so it follows later changes to the edit text's
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
