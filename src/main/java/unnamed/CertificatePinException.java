/*
 * Checked SSLException subtype that only passes a message and a cause up to its parent.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class CertificatePinException extends SSLException {
    public CertificatePinException(String str, Throwable th) {
        super(str, th);
    }
}
