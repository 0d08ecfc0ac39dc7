package unnamed;

public interface RetryProvider {
	/**
	 * A 6000 ms default timeout.
	 */
	public static final TimeoutConfig DEFAULT = new TimeoutConfig(6000L, (byte) 0);
	/**
	 * Always true; initDefaults discards the config it builds.
	 */
	public static final boolean initialized = initDefaults();

	// Builds the secondary timeout configuration while the interface is initialized.
	static boolean initDefaults() {
		new TimeoutConfig(6000L, (byte) 1);
		return true;
	}

	RetryPolicy createPolicy(RetryRequest retryRequest);

	long timeoutMillis();
}
