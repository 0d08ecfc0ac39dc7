/*
 * Holds a byte-sized code and an enabled flag, made through two factories that differ only in that
 * flag.
 */
package unnamed;

public final class StrokeOptions {
   public final boolean enabled;
   public final byte code;

   public StrokeOptions(int code, boolean enabled) {

      this.enabled = enabled;

      // The int is narrowed to a byte, so values outside -128..127 wrap; for example 300 becomes
      // 44.
      this.code =(byte) code;

   }

   public static StrokeOptions create(int code) {
      return new StrokeOptions(code,false);
   }

   public static StrokeOptions createEnabled(int code) {
      return new StrokeOptions(code,true);
   }
}
