/*
 * Wraps a TextView helper so that filter and enable calls pass through only when EmojiCompatState
 * is configured; otherwise filters come back unchanged and setEnabled does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewFilterHelper extends Pipeline {
    public final HeaderBinder helper;

    public TextViewFilterHelper(TextView textView) {
        this.helper = new HeaderBinder(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompatState.isConfigured()) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }

    @Override
    public final void setEnabled(boolean z) {
        if (!EmojiCompatState.isConfigured()) {
            return;
        }
        this.helper.setEnabled(z);
    }

    @Override
    public final void setEnabledInternal(boolean z) {
        if (!EmojiCompatState.isConfigured()) {
            // Without configuration, the flag is still stored directly on the helper, so the
            // requested state is kept rather than dropped.
            this.helper.enabled = z;
        } else {
            this.helper.setEnabledInternal(z);
        }
    }
}
