package unnamed;

/**
 * What CoreManager.startCore hands to GeckoClient.start for one Gecko session: the core config
 * patched for Gecko ({@link #second}, which the core runs), gecko-client's launch config, the stored
 * signed config and the skin floors. Kind 2 is the only kind the code builds (the other build's
 * merged holder qn1).
 */
public final class GeckoStart {
    public final Object second;
    public final Object launchConfig;
    public final Object session;
    public final Object options;
    public final byte kind;

    public GeckoStart(Object second, Object launchConfig, Object session, Object options, byte kind) {
        this.second = second;
        this.launchConfig = launchConfig;
        this.session = session;
        this.options = options;
        this.kind = kind;
    }
}
