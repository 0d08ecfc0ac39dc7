/*
 * Value object pairing an enabled flag with a timeout, built on TimedBase and set once.
 */
package unnamed;

public final class TimedValue2 extends TimedBase {
    public final boolean enabled;
    public final long timeoutMillis;

    public TimedValue2(long timeoutMs, boolean enabled) {
        this.timeoutMillis = timeoutMs;
        this.enabled = enabled;
    }
}
