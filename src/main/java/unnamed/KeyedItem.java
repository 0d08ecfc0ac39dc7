package unnamed;

/**
 * One connect candidate of a server, as ProtocolSet reads it from the backend's /config answer: the
 * key that names its profile, the transport it connects with, its config (a share link), when it
 * was issued, the server's title and country, and the CSL config the server may offer with it.
 * ResetSessionCoroutine's kind 1 (a null key selects nothing) and MultiCaseFunction's kinds 24 and
 * 27 read the key and protocol; BackgroundTask's kind 3 imports the rest.
 */
public final class KeyedItem {
    public final String key;
    public final String protocol;
    public final String config;
    public final long configTime;
    public final String title;
    public final String country;
    public final String cslConfig;

    public KeyedItem(String key, String protocol) {
        this(key, protocol, null, 0L, null, null, null);
    }

    public KeyedItem(String key, String protocol, String config, long configTime, String title, String country, String cslConfig) {
        this.key = key;
        this.protocol = protocol;
        this.config = config;
        this.configTime = configTime;
        this.title = title;
        this.country = country;
        this.cslConfig = cslConfig;
    }

    /** The config under the name the Kotlin readers of /config give it. */
    public String getVpnConfig() {
        return config;
    }
}
