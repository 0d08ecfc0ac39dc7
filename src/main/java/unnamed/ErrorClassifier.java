/*
 * Sorts a connection failure into a ProbeResult, and separately decides whether a host and port
 * may be used as a public endpoint. classifyError flattens the throwable into a short cause list
 * and scans it three times in a fixed order: timeouts first, then signs of a peer-closed
 * connection, then TLS or certificate errors, with Timeout as the fallback. isPublicEndpoint
 * rejects out-of-range ports, empty or overlong hosts, localhost names and any-local address
 * literals.
 */
package unnamed;

import java.io.EOFException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class ErrorClassifier {
   // Message fragments that indicate the peer dropped the connection
   public static final List CLOSED_MARKERS;

   public static final ProbeResult classifyError(Throwable t) {
        // The list is t and its causes (generateSequence over getCause), at most 8. An empty
        // list skips every scan and ends in Timeout.
        List causes = SequencesKt.toList(SequencesKt.take(SequencesKt.generateSequence(t, (Function1<Throwable, Throwable>) Throwable::getCause), 8));
        if (causes.isEmpty() ^ true) {
            Iterator timeoutIterator = causes.iterator();

            // This scan runs first, so a SocketTimeoutException anywhere in the list wins even
            // when an SSLException wraps it.
            while (timeoutIterator.hasNext()) {
                if (((Throwable) timeoutIterator.next()) instanceof SocketTimeoutException) {
                    return ProbeResult.Timeout;
                }
            }
        }

        boolean closedByPeer;
        findClosed: {
            if (causes.isEmpty() ^ true) {
                Iterator causeIterator = causes.iterator();

                while (true) {
                    if (!causeIterator.hasNext()) {
                        break;
                    }

                    Throwable cause = (Throwable) causeIterator.next();
                    if (cause instanceof EOFException) {
                        closedByPeer = true;
                        break findClosed;
                    }

                    String msg = cause.getMessage();
                    if (msg != null) {
                        // Locale.ROOT keeps lower-casing independent of the device locale. In a
                        // Turkish locale, for example, "I/O error during system call" would lower
                        // to a dotless ı and miss its marker.
                        String lowerMsg = msg.toLowerCase(Locale.ROOT);
                        List markers = CLOSED_MARKERS;
                        if (markers == null || !markers.isEmpty()) {
                            Iterator markerIterator = markers.iterator();

                            while (markerIterator.hasNext()) {
                                CharSequence marker = (CharSequence) markerIterator.next();
                                // Example: an SSLException with message "Connection reset" lowers
                                // to "connection reset", contains "reset", and yields TlsRst
                                // before the TLS scan below can return Ok.
                                if (StringsKt.contains(lowerMsg, marker, false)) {
                                    closedByPeer = true;
                                    break findClosed;
                                }
                            }
                        }
                    }
                }
            }

            closedByPeer = false;
        }

        if (closedByPeer) {
            return ProbeResult.TlsRst;
        } else {
            if (causes.isEmpty() ^ true) {
                Iterator tlsIterator = causes.iterator();

                while (tlsIterator.hasNext()) {
                    Throwable cause = (Throwable) tlsIterator.next();
                    // Reached only when no timeout or closed marker matched, so a plain handshake
                    // or certificate failure maps to Ok.
                    if (cause instanceof SSLException || cause instanceof CertificateException) {
                        return ProbeResult.Ok;
                    }
                }
            }

            // Anything else, including an empty cause list, is reported as Timeout.
            return ProbeResult.Timeout;
        }
    }

   public static final boolean isPublicEndpoint(int port, String host) {
        if (1 <= port ? port < 65536 : false) {
            String trimmedHost = StringsKt.trim((CharSequence) host).toString();
            if (trimmedHost.length() == 0) {
                return false;
            } else if (trimmedHost.length() > 253) {
                return false;
            } else if (trimmedHost.equalsIgnoreCase("localhost")) {
                return false;
            } else if (StringsKt.endsWith(trimmedHost, ".localhost", true)) {
                return false;
            } else {
                // Strip IPv6 brackets before parsing an address literal
                InetAddress address = CidrBlock.parseAddress(StringsKt.removeSuffix(StringsKt.removePrefix(trimmedHost, "["), "]"));
                if (address != null) {
                    if (address.isAnyLocalAddress()) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

   static {
      CLOSED_MARKERS = CollectionsKt.listOf(new String[]{"reset", "terminated", "closed", "unexpected end", "eof", "broken pipe", "i/o error during system call", "end of stream", "peer closed", "0 bytes"});
   }
}
