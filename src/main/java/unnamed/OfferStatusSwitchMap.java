/*
 * Builds, once at class load, a lookup from OfferStatus ordinals to case numbers 1 to 4. Each
 * entry is guarded, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package unnamed;

/** Maps {@link OfferStatus} ordinals to switch case numbers. */
public abstract class OfferStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$OfferStatus;

    static {
        int[] is = new int[OfferStatus.values().length];
        try {
            is[OfferStatus.Offered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferStatus.NotOffered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferStatus.Unavailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferStatus.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OfferStatus = is;
    }
}
