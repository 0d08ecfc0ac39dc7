package unnamed;

import java.util.regex.Pattern;

/**
 * Checks on the host of a profile's server: whether it is an IP literal, a host name, or either.
 * PATTERN is the instance the decompiled callers read before a check.
 */
public final class HostUtils {
    public static final HostUtils PATTERN = new HostUtils();

    // Four dotted decimal parts, each 0 to 255.
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    // Hex groups and colons, with at most one "::" and an optional dotted IPv4 tail.
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f:]+(:" + IPV4.pattern() + ")?");
    // Labels of letters, digits and inner hyphens, 1 to 63 characters, joined by dots.
    private static final Pattern HOST_NAME = Pattern.compile("([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");

    private HostUtils() {
    }

    /** An IPv4 or IPv6 literal; an IPv6 one may stand in brackets, as in "[::1]". */
    public static boolean isIpAddress(String host) {
        if (host == null) {
            return false;
        }
        String value = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        if (IPV4.matcher(value).matches()) {
            return true;
        }
        int doubleColon = value.indexOf("::");
        return value.indexOf(':') >= 0 && IPV6.matcher(value).matches()
                && (doubleColon < 0 || value.indexOf("::", doubleColon + 1) < 0);
    }

    /** Host-name syntax (RFC 1123): at most 253 characters of dot-joined labels. */
    public static boolean isDomainName(String host) {
        return host != null && host.length() <= 253 && HOST_NAME.matcher(host).matches();
    }

    /** A server worth keeping: an IP literal or a host name. */
    public static boolean isValidHost(String host) {
        return host != null && !host.trim().isEmpty() && (isIpAddress(host) || isDomainName(host));
    }
}
