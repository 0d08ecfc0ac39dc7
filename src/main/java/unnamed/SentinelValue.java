/*
 * Provides one shared instance that wraps a newly created Object.
 */
package unnamed;

public final class SentinelValue extends ValueHolder2 {
    public static final SentinelValue INSTANCE = new SentinelValue(new Object());

    public SentinelValue(Object value) {
        super(value);
    }
}
