/*
 * Three pointer buttons, with a cached entries list built from values().
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PointerButton {
   Left,
   Middle,
   Right;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(PointerButton.values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
