package unnamed;

/**
 * Checks on a stored profile config.
 */
public final class ConfigValidator {
    private ConfigValidator() {
    }

    /** A missing or blank config: the tunnel then asks the interface's router for DNS. */
    public static boolean isEmptyConfig(String config) {
        return config == null || config.trim().isEmpty();
    }
}
