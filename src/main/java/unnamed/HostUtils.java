package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.SetsKt;

/**
 * Checks on the host of a profile's server: whether it is an IP literal, a host name, or either.
 * PATTERN is the instance the decompiled callers read before a check.
 */
public final class HostUtils {
    public static final HostUtils PATTERN = new HostUtils();

    // Labels of letters, digits and inner hyphens, 1 to 63 characters, joined by dots.
    private static final Pattern HOST_NAME = Pattern.compile("([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");

    private HostUtils() {
    }

    /** An IPv4 or IPv6 literal (CidrBlock.parseAddress); an IPv6 one may stand in brackets, as in "[::1]". */
    public static boolean isIpAddress(String host) {
        if (host == null) {
            return false;
        }
        String value = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        return CidrBlock.parseAddress(value) != null;
    }

    /** Host-name syntax (RFC 1123): at most 253 characters of dot-joined labels. */
    public static boolean isDomainName(String host) {
        return host != null && host.length() <= 253 && HOST_NAME.matcher(host).matches();
    }

    /** A server worth keeping: an IP literal or a host name. */
    public static boolean isValidHost(String host) {
        return host != null && !host.trim().isEmpty() && (isIpAddress(host) || isDomainName(host));
    }

    /** A literal address on the public internet (not CidrBlock.isRestricted); brackets as in isIpAddress. */
    public static boolean isReachableAddress(String host) {
        if (!isIpAddress(host)) {
            return false;
        }
        return !CidrBlock.isRestricted(CidrBlock.parseAddress(normalizeHost(host)));
    }

    /** What the log masking may print as it stands: anything but a public literal address. */
    public static boolean isLoggable(String text) {
        return !isReachableAddress(text);
    }

    /** The host as the checks compare it: trimmed, without IPv6 brackets or a final dot, lowercased. */
    public static String normalizeHost(String host) {
        String value = host.trim();
        if (value.startsWith("[") && value.endsWith("]")) {
            value = value.substring(1, value.length() - 1);
        }
        if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return value.toLowerCase(Locale.ROOT);
    }

    /**
     * Last labels of names that point at no site on the internet (RFC 6761's special-use names, the
     * local and home-network suffixes): a log may show such a host as it stands.
     */
    public static final Set knownHosts = SetsKt.setOf(new String[]{"localhost", "local", "lan", "home", "internal",
            "arpa", "test", "invalid", "example"});

    /**
     * Whether [host] may stand unredacted: it is one of [allowedHosts], or one of [trustedHosts] or a
     * name under one (a "." boundary, so "cdn.example.net" is under "example.net", "badexample.net" not).
     */
    public static boolean isTrusted(Set allowedHosts, Set trustedHosts, String host) {
        String name = normalizeHost(host);
        if (allowedHosts.contains(name)) {
            return true;
        }
        for (Object trusted : trustedHosts) {
            String suffix = normalizeHost((String) trusted);
            if (name.equals(suffix) || name.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }
}
