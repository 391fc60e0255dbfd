/*
 * Keeps a TextInputLayout in step with its EditText as text changes: after each edit it refreshes
 * the label, and the counter and placeholder when enabled, then tracks the line count so the
 * field's minimum height is reset when lines are removed. Only afterTextChanged does work.
 */
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout textInputLayout;
    public int lastLineCount;

    public EditTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // Seeded at construction so the first edit compares against the line count at that moment.
        lastLineCount = editText.getLineCount();
    }


    @Override
    public final void afterTextChanged(final Editable editable) {
        TextInputLayout layout = textInputLayout;
        layout.updateLabelState(!layout.restoringSavedState, false);
        if (layout.counterEnabled) {
            layout.updateCounter(editable);
        }

        if (layout.placeholderEnabled) {
            layout.updatePlaceholderText(editable);
        }

        EditText editText = this.editText;
        int lines = editText.getLineCount();
        int lastLineCount = this.lastLineCount;
        // Fewer lines reset the minimum height to layout.editTextMinimumHeight; a rise just records
        // the new count.
        if (lines != lastLineCount) {
            // Example: 3 lines shrinking to 2 restores the minimum height and stores 2; growing
            // from 2 to 4 only stores 4.
            if (lines < lastLineCount) {
                int minHeight = layout.editTextMinimumHeight;
                // Skipping an equal value avoids a redundant setMinimumHeight call.
                if (editText.getMinimumHeight() != minHeight) {
                    editText.setMinimumHeight(minHeight);
                }
            }

            this.lastLineCount = lines;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
