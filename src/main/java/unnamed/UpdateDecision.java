package unnamed;

/** What a trusted manifest's version means for this app: not to be trusted, current, or an offer. */
public enum UpdateDecision {
    UNVERIFIABLE,
    CURRENT,
    OFFER
}
