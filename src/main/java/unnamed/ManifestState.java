package unnamed;

/**
 * How the manifest's signature_v3 and expiresAt stand (ManifestVerifier.evaluate): a valid fresh
 * signature; none, while no fresh manifest was ever seen (allowed); past its expiry; none after a
 * fresh one was seen (refused).
 */
public enum ManifestState {
    FRESH,
    UNSIGNED_ALLOWED,
    EXPIRED,
    UNSIGNED_REFUSED
}
