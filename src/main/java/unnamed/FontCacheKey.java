package unnamed;

/**
 * Equality and hash use only font; toString always shows loaderKey as null.
 */
public final class FontCacheKey {
   public final FontDescriptor font;

   public FontCacheKey(FontDescriptor font) {
      this.font = font;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FontCacheKey)) {
            return false;
         }

         FontCacheKey that = (FontCacheKey)other;
         if (!AcModelParser.areEqual(this.font, that.font)) {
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
