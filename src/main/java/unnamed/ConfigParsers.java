package unnamed;

import java.util.regex.Pattern;

/**
 * Parsing of the VPN interface settings as the user typed them.
 */
public final class ConfigParsers {
    public static final ConfigParsers INSTANCE = new ConfigParsers();

    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:.]+$");

    private ConfigParsers() {
    }

    /** The number in text, or fallback when text is null or no integer. */
    public static int parseIntOr(int fallback, String text) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** True for an IPv4 or IPv6 address literal (a DNS server the builder can take), not a name. */
    public static boolean isValidAddress(String text) {
        if (text == null) {
            return false;
        }
        String value = text.trim();
        if (IPV4.matcher(value).matches()) {
            return true;
        }
        // An IPv6 literal has at least two colons and at most one "::".
        if (!IPV6.matcher(value).matches() || value.indexOf(':') == value.lastIndexOf(':')) {
            return false;
        }
        int doubleColon = value.indexOf("::");
        return doubleColon < 0 || doubleColon == value.lastIndexOf("::");
    }
}
