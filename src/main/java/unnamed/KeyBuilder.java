package unnamed;

/**
 * Keys take the form prefix|first|second, and sq and st keys end with one more "|". Example:
 * buildSqKey("a", "b") gives "sq|a|b|".
 */
public final class KeyBuilder {
   public static String buildGtKey(String first, String second) {
      StringBuilder builder = new StringBuilder("gt|");
      builder.append(first);
      builder.append("|");
      builder.append(second);
      return builder.toString();
   }

   public static String buildSqKey(String first, String second) {
      return "sq|" + first + "|" + second + "|";
   }

   public static String buildStKey(String first, String second) {
      return StringConcat.concat("st|", first, "|", second, "|");
   }

   /** The stalled-transport key's prefix (CacheStore.putPrefixed takes it by reference): the st key. */
   public final String stalledPrefix(String first, String second) {
      return buildStKey(first, second);
   }

   /** The tentative key's prefix, kept ten minutes: the sq key. */
   public final String tentativePrefix(String first, String second) {
      return buildSqKey(first, second);
   }
}
