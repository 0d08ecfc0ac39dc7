package unnamed;

/**
 * A signed Gecko configuration as ProxyConfigUtils.createSignedConfig accepts it: the raw bytes of
 * the config (a JSON object with a non-empty "anchors" array) and its signature, 130 lower-case hex
 * digits. GeckoClient.writeConfig sends both (config_b64, config_sig); GeckoConfig carries it with
 * an offer.
 */
public final class ConfigSecret {
    public final String signature;
    public final byte[] config;

    public ConfigSecret(String signature, byte[] config) {
        this.signature = signature;
        this.config = config;
    }
}
