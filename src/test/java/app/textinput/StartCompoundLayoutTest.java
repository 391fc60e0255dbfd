/*
 * Checks the start-side row of a `TextInputLayout`, which holds the start icon and the prefix
 * text, together with the counter, placeholder and minimum-height behaviour tied to typing. Each
 * test inflates one field from attribute pairs and lays it out at a fixed width, so visibility and
 * padding reflect a real layout pass. JUnit creates a new instance for each test, so every test
 * gets its own `edit`.
 */
package app.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class StartCompoundLayoutTest {
    final Context context = RuntimeEnvironment.getApplication();
    final EditText edit = new EditText(context);

    /** A field inflated with the given attributes (name, value pairs) and an edit text in it, laid out 300 px wide. */
    TextInputLayout field(Object... attrs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        // Attributes arrive as alternating id and value pairs; an odd count would read past the
        // end of the array.
        for (int i = 0; i < attrs.length; i += 2) builder.addAttribute((Integer) attrs[i], (String) attrs[i + 1]);
        TextInputLayout layout = new TextInputLayout(context, builder.build());
        layout.addView(edit);
        // The width is fixed at 300 px and the height is left unspecified, so the layout picks its
        // own height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
        return layout;
    }

    @Test
    public void showsIconThenPrefixAndClearingTheIconLeavesThePrefix() {
        StartCompoundLayout row = field(R.attr.prefixText, "USD", R.attr.startIconDrawable, "@android:drawable/ic_menu_search").startLayout;
        assertEquals(View.VISIBLE, row.getVisibility());
        // The icon comes first in the row and the prefix second, whatever order the attributes
        // were given in.
        assertSame(row.startIconView, row.getChildAt(0));
        assertSame(row.prefixTextView, row.getChildAt(1));
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        assertEquals(View.VISIBLE, row.prefixTextView.getVisibility());
        assertEquals("USD", row.prefixTextView.getText().toString());

        // Clearing the icon hides only the icon. The row stays visible because the prefix still
        // needs it.
        row.setStartIconDrawable(null);
        assertEquals(View.GONE, row.startIconView.getVisibility());
        assertEquals(View.VISIBLE, row.prefixTextView.getVisibility());
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    @Test
    public void noIconAndEmptyPrefixLeaveNoStartRowOrPadding() {
        StartCompoundLayout row = field(R.attr.prefixText, "").startLayout;
        assertEquals(View.GONE, row.getVisibility());
        // With nothing to show at the start, the edit text gets no start drawable and no extra
        // start padding.
        assertNull(edit.getCompoundDrawablesRelative()[0]);
        assertEquals(edit.getPaddingStart(), edit.getCompoundPaddingStart());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeStartIconMinSizeThrows() {
        // A negative minimum size is rejected while the layout is being constructed.
        field(R.attr.startIconMinSize, "-4px");
    }

    @Test
    public void typingUpdatesCounterAndPlaceholderAndFewerLinesResetMinHeight() {
        TextInputLayout layout = field(R.attr.counterEnabled, "true", R.attr.counterMaxLength, "10", R.attr.placeholderText, "Name");
        assertEquals(View.VISIBLE, layout.placeholderView.getVisibility());
        // The counter counts characters, newlines included, so "a\nb\nc" counts as 5.
        edit.setText("a\nb\nc");
        assertEquals("5/10", layout.counterView.getText().toString());
        assertEquals(View.GONE, layout.placeholderView.getVisibility());
        int original = layout.editTextMinimumHeight;
        // Raises the edit text's minimum height by 200 so the reset can be seen.
        edit.setMinimumHeight(original + 200);
        edit.setText("");
        assertEquals("0/10", layout.counterView.getText().toString());
        assertEquals(View.VISIBLE, layout.placeholderView.getVisibility());
        // Shrinking the text back to fewer lines restores the layout's stored minimum height.
        assertEquals(original, edit.getMinimumHeight());
    }
}
