/*
 * Rebuilds a certificate chain from the list the peer presented. It starts at the first
 * certificate and keeps appending the certificate that signed the last one. An issuer from the
 * trust root index is preferred; otherwise it uses a remaining presented certificate whose
 * signature verifies. The chain is returned once a self-signed trusted certificate is reached.
 * SSLPeerUnverifiedException is thrown when no trusted issuer is ever found or after nine links
 * without reaching a root; caught exceptions leave through sneakyThrow unchanged. equals and
 * hashCode depend only on the trust root index.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends EnumEntriesFactory {
    public final TrustRootIndex trustRootIndex;

    /**
     * A signer qualifies only if its subject matches the issuer of toVerify and its
     * basic-constraints path length covers the certificates below it. For a leaf,
     * remainingPathLength is 0, so a CA with path length 0 passes, but a non-CA signer, which
     * reports -1, is rejected. Only then is the signature itself checked.
     */
    public static boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert, int remainingPathLength) {
        if (!AcModelParser.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN()) || signingCert.getBasicConstraints() < remainingPathLength) {
            return false;
        }
        try {
            PublicKey signingPublicKey = signingCert.getPublicKey();
            toVerify.verify(signingPublicKey);
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof CertificateChainCleaner && AcModelParser.areEqual(((CertificateChainCleaner) object).trustRootIndex, this.trustRootIndex);
    }

    @Override
    public final List clean(String hostname, List list) {
        try {
            // The working queue is a copy, so removing used certificates leaves the caller's list
            // intact; an empty list fails at removeFirst and that exception is rethrown.
            final ArrayDeque queue2 = new ArrayDeque(list);
            final ArrayList array = new ArrayList();
            final Object element = queue2.removeFirst();
            array.add(element);
            boolean foundTrustedCertificate = false;
            // at most nine links are followed before the chain is rejected
            for (int i = 0; i < 9; i++) {
                final X509Certificate x509 = (X509Certificate) array.get(array.size() - 1);
                final X509Certificate trustedCert = trustRootIndex.findIssuer(x509);
                if (trustedCert == null) {
                    final Iterator iterator = queue2.iterator();
                    X509Certificate signingCert;
                    do {
                        if (!iterator.hasNext()) {
                            // If a trusted certificate was already appended but it was not
                            // self-signed, running out of presented certificates ends the search
                            // with the chain as built rather than an error.
                            if (!foundTrustedCertificate) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509);
                            }
                            return array;
                        }
                        signingCert = (X509Certificate) iterator.next();
                    } while (!verifySignature(x509, signingCert, array.size() - 1));
                    // Each presented certificate is used at most once, because it leaves the queue
                    // when it joins the chain.
                    iterator.remove();
                    array.add(signingCert);
                } else {
                    // When the chain is still just the first certificate and that certificate is
                    // itself the trust anchor, it is not added a second time.
                    if (array.size() > 1 || !x509.equals(trustedCert)) {
                        array.add(trustedCert);
                    }

                    // The trusted certificate is now last, so size - 2 is the depth below it; a
                    // successful self-check means it is a self-signed root and the chain is
                    // complete.
                    boolean bl = verifySignature(trustedCert, trustedCert, array.size() - 2);

                    if (bl) {
                        return array;
                    }
                    // A trusted but not self-signed certificate keeps the loop going to look for
                    // its own issuer, and marks that running out later is acceptable.
                    foundTrustedCertificate = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + array);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    public CertificateChainCleaner(TrustRootIndex index) {
        super();
        this.trustRootIndex = index;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, even a checked one,
     * propagates without a throws clause; the RuntimeException return type lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
