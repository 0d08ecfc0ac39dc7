package unnamed;

import java.util.HashMap;

/**
 * Country flag images decoded from the assets, by lower-case country code; CountryFlag locks it
 * while it looks up, decodes and stores.
 */
public final class FlagCache {
    private FlagCache() {
    }

    public static final HashMap cache = new HashMap();
}
