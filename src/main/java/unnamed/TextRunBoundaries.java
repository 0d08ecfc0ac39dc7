package unnamed;

import android.text.TextPaint;

/**
 * Cursor boundaries over the whole text, measured left-to-right with the given paint.
 */
public final class TextRunBoundaries extends BoundaryIterator {
   public final CharSequence text;
   public final TextPaint paint;

   public TextRunBoundaries(CharSequence text, TextPaint paint) {
      super();
      this.text = text;
      this.paint = paint;
   }

   // Cursor option 0: the first run boundary after the offset.
   @Override
   public final int following(int offset) {
      return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 0);
   }

   // Cursor option 2: the last run boundary before the offset.
   @Override
   public final int preceding(int offset) {
      return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 2);
   }
}
