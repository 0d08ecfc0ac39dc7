package unnamed;

/**
 * The certificate pins of the update host and their expiry (UpdateCheck's "pins expired" notice).
 * The first commit holds no pins, so none has expired.
 */
public final class CertificatePins {
    private CertificatePins() {
    }

    public static boolean areExpired() {
        return false;
    }
}
