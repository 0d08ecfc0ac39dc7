package unnamed;

/**
 * How gecko-client is launched: its SOCKS account (GeckoClient.start hands it to
 * ProxyConfigUtils.buildCommandArgs and buildConfigPayload).
 */
public final class ProxyConfig {
    public final Credentials credentials;

    public ProxyConfig(Credentials credentials) {
        this.credentials = credentials;
    }
}
