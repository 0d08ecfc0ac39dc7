package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cached typeface's key (Compose UI text's AsyncTypefaceCache.Key). Equality and hash use only
 * font; toString always shows loaderKey as null.
 */
public final class FontCacheKey {
   public final Font font;

   public FontCacheKey(Font font) {
      this.font = font;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FontCacheKey)) {
            return false;
         }

         FontCacheKey that = (FontCacheKey)other;
         if (!Intrinsics.areEqual(this.font, that.font)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      return "Key(font=" + this.font + ", loaderKey=" + null + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is the font's hash times 31, consistent with equals comparing only font.
      int result = this.font.hashCode();
      result = result * 31;
      return result;
   }
}
