/*
 * Leading-margin span that reserves no margin and instead translates the canvas horizontally when
 * it draws the last line of a layout and that line is ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int start, final int end, final boolean first, final Layout layout) {
        if (layout != null && paint != null) {
            // Only the line holding start is checked, and a null layout or paint skips everything.
            int line = layout.getLineForOffset(start);
            // Only the last, ellipsized line gets shifted
            if (line == layout.getLineCount() - 1) {
                ThreadLocal scratch = TextLayoutScratch.buffer;
                if (layout.getEllipsisCount(line) > 0) {
                    float lineOffset = TaskBase.horizontalOffset(layout, line, paint);
                    // The shift is the line's horizontal offset plus the ellipsis offset from
                    // TaskBase; a total of exactly 0 leaves the canvas untouched.
                    float shift = TaskBase.ellipsisOffset(layout, line, paint) + lineOffset;
                    if (shift == 0.0F) {
                        return;
                    }
                    canvas.getClass();
                    canvas.translate(shift, 0.0F);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(final boolean b) {
        // Returning 0 means the span takes no horizontal space, so any movement comes only from
        // the translate above.
        return 0;
    }
}
