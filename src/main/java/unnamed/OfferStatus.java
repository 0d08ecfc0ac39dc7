/*
 * Four possible states of an offer, with a cached entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OfferStatus {
   Unknown,
   Offered,
   NotOffered,
   Unavailable;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
