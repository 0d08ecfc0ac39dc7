/*
 * Immutable config that pairs an offer status with an optional secret and label. Shared constants
 * cover three statuses that carry neither a secret nor a label.
 */
package unnamed;

public final class GeckoConfig {
   public static final VpnCoreHelper defaultOptions = new VpnCoreHelper((byte)8);
   public static final GeckoConfig notOfferedConfig = new GeckoConfig(OfferStatus.NotOffered, null, null);
   public static final GeckoConfig unavailableConfig = new GeckoConfig(OfferStatus.Unavailable, null, null);
   public static final GeckoConfig unknownConfig = new GeckoConfig(OfferStatus.Unknown, null, null);
   public final String label;
   public final ConfigSecret secret;
   public final OfferStatus status;

   public GeckoConfig(OfferStatus status, ConfigSecret secret, String label) {
      this.status = status;
      this.secret = secret;
      this.label = label;
   }

   @Override
   public final String toString() {
      String secretState;
      // The text shows only whether a secret is present, never its contents, and leaves out the
      // label.
      if (this.secret == null) {
         secretState = "none";
      } else {
         secretState = "redacted";
      }

      return "gecko " + this.status + " config " + secretState;
   }
}
