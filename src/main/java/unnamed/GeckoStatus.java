package unnamed;

/**
 * The Gecko client's shared state: {@link #state}, whose failure flag GeckoClient.start clears once
 * gecko-client took its configuration (a run's failure itself is kept by GeckoConfigStore.recordFailure).
 */
public final class GeckoStatus {
    public static final FailureFlag state = new FailureFlag();

    private GeckoStatus() {}
}
