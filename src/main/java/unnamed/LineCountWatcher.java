/*
 * Refreshes the TextInputLayout state after each edit, then tracks the EditText's line count. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

// Updates the TextInputLayout as the text changes and restores its minimum height when the line count drops.
public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        // Seeded from the current text so the first edit compares against the real starting count.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout layout = this.layout;
        // Runs before the line check on every change; p and x run only when the layout's a0 and i0
        // flags are set.
        layout.w(!layout.n1, false);
        if (layout.a0) {
            layout.p(editable);
        }
        if (layout.i0) {
            layout.x(editable);
        }
        int newLines = this.editText.getLineCount();
        int lastCount = this.lastLineCount;
        if (newLines != lastCount) {
            // Example: 3 lines shrinking to 2 resets the minimum height to layout.g1 if it
            // differs. Growth from 2 to 3 only records the new count.
            if (newLines < lastCount) {
                int currentMinimum = this.editText.getMinimumHeight();
                int minimumHeight = layout.g1;
                if (currentMinimum != minimumHeight) {
                    this.editText.setMinimumHeight(minimumHeight);
                }
            }
            this.lastLineCount = newLines;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int newLocation) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
