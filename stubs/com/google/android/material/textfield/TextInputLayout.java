// Stand-in for Material's TextInputLayout: hint label, start row (icon, prefix), edit text, placeholder and counter.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

import app.textinput.EditTextWatcher;
import app.textinput.StartCompoundLayout;
import common.StyledAttributes;

public class TextInputLayout extends LinearLayout {
    /** The edit text, once added. */
    public EditText editText;
    /** True while saved state is restored, so label changes do not animate. */
    public boolean restoringSavedState;
    /** Counter enabled. */
    public boolean counterEnabled;
    /** Placeholder enabled (a placeholder text was given). */
    public boolean placeholderEnabled;
    /** The edit text's own minimum height, restored when its text loses lines. */
    public int editTextMinimumHeight;

    public final CharSequence hint;
    public final int counterMaxLength;
    public final FrameLayout inputFrame;
    public final StartCompoundLayout startLayout;
    public final TextView hintView, placeholderView, counterView;
    public boolean hintExpanded;
    private Drawable startDummy;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setAddStatesFromChildren(true);
        // Only the hint, counter, placeholder and start-row attributes are read; error, helper
        // text and end icon are left out, unlike Material.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout);
        hint = a.getText(R.styleable.TextInputLayout_android_hint);
        counterEnabled = a.getBoolean(R.styleable.TextInputLayout_counterEnabled, false);
        counterMaxLength = a.getInt(R.styleable.TextInputLayout_counterMaxLength, -1);
        CharSequence placeholder = a.getText(R.styleable.TextInputLayout_placeholderText);
        placeholderEnabled = !TextUtils.isEmpty(placeholder);

        hintView = new TextView(context);
        hintView.setText(hint);
        hintView.setVisibility(GONE);
        addView(hintView);
        inputFrame = new FrameLayout(context);
        inputFrame.setAddStatesFromChildren(true);
        addView(inputFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        startLayout = new StartCompoundLayout(this, new StyledAttributes(context, a));
        inputFrame.addView(startLayout);
        placeholderView = new TextView(context);
        placeholderView.setText(placeholder);
        placeholderView.setVisibility(GONE);
        inputFrame.addView(placeholderView);
        counterView = new TextView(context);
        counterView.setVisibility(counterEnabled ? VISIBLE : GONE);
        addView(counterView);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            inputFrame.addView(child, new FrameLayout.LayoutParams(params));
            // A second EditText is accepted and replaces the first; Material throws instead.
            setEditText((EditText) child);
        } else {
            super.addView(child, index, params);
        }
    }

    private void setEditText(EditText editText) {
        this.editText = editText;
        editTextMinimumHeight = editText.getMinimumHeight();
        editText.addTextChangedListener(new EditTextWatcher(this, editText));
        startLayout.bringToFront();
        if (counterEnabled) updateCounter(editText.getText());
        startLayout.updatePrefixPadding();
        updateLabelState(false, true);
    }

    /** The hint sits in the empty, unfocused edit text (expanded) and above it otherwise; the prefix and placeholder hide while it is expanded. */
    public void updateLabelState(boolean animate, boolean force) {
        boolean hasText = editText != null && !TextUtils.isEmpty(editText.getText());
        boolean focused = editText != null && editText.hasFocus() && isEnabled();
        boolean expand = hint != null && !hasText && !focused;
        if (!force && expand == hintExpanded) return;
        hintExpanded = expand;
        // animate is ignored and the hint is written into the edit text; Material draws the hint
        // itself and animates it between the two places.
        hintView.setVisibility(hint == null || expand ? GONE : VISIBLE);
        if (editText != null) editText.setHint(expand ? hint : null);
        startLayout.hintHidden = expand;
        startLayout.updateVisibility();
        if (placeholderEnabled && editText != null) updatePlaceholderText(editText.getText());
    }

    /** Counter text: the length, over the maximum when one is set. */
    public void updateCounter(Editable text) {
        int length = text == null ? 0 : text.length();
        // No overflow styling when the length passes the maximum, unlike Material.
        counterView.setText(counterMaxLength == -1 ? String.valueOf(length) : length + "/" + counterMaxLength);
    }

    /** The placeholder shows only while the text is empty and the hint is not in the way. */
    public void updatePlaceholderText(Editable text) {
        boolean show = (text == null || text.length() == 0) && !hintExpanded;
        placeholderView.setVisibility(show ? VISIBLE : GONE);
    }

    /** Moves the edit text's text past the start row with an empty start drawable as wide as the row; true when it changed. */
    public boolean updateDummyDrawables() {
        if (editText == null || startLayout == null) return false;
        Drawable[] drawables = editText.getCompoundDrawablesRelative();
        if (startLayout.getVisibility() == VISIBLE && startLayout.getMeasuredWidth() > 0) {
            int width = startLayout.getMeasuredWidth() - editText.getPaddingStart();
            if (startDummy == null || startDummy.getBounds().width() != width) {
                startDummy = new ColorDrawable();
                startDummy.setBounds(0, 0, width, 1);
            }
            if (drawables[0] == startDummy) return false;
            editText.setCompoundDrawablesRelative(startDummy, drawables[1], drawables[2], drawables[3]);
            return true;
        }
        if (startDummy == null || drawables[0] != startDummy) return false;
        editText.setCompoundDrawablesRelative(null, drawables[1], drawables[2], drawables[3]);
        startDummy = null;
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (updateDummyDrawables()) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (editText != null) updateLabelState(isLaidOut() && isEnabled(), false);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        restoringSavedState = true;
        super.dispatchRestoreInstanceState(container);
        restoringSavedState = false;
    }
}
