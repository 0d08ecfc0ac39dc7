package unnamed;
import kotlin.enums.EnumEntries;

public enum OfferStatus {
   Unknown,
   Offered,
   NotOffered,
   Unavailable;

   /**
    * Built once from values() and shared by every getEntries call.
    */
   private static final EnumEntries $ENTRIES = AppCompatResources.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
