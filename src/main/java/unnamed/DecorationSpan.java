/*
 * Character span that sets underline and strike-through on the text paint from two flags fixed at
 * construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public DecorationSpan(boolean underline, boolean strikeThrough) {
        super();
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // Both flags are written every time, so a false flag also clears that decoration if the
        // paint carried it.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
