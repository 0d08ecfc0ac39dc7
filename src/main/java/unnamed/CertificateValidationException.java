/*
 * Checked certificate exception that only passes its message to CertificateException.
 */
package unnamed;

import java.security.cert.CertificateException;

public final class CertificateValidationException extends CertificateException {
    public CertificateValidationException(String str) {
        super(str);
    }
}
