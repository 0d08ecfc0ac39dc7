/*
 * Sets defaultTimeout once, at class load, from ColorFilterDefaults.value.
 */
package unnamed;

public abstract class DefaultTimeouts {
    public static final long defaultTimeout;

    static {
        int i = ColorFilterDefaults.mode;
        defaultTimeout = ColorFilterDefaults.value;
    }
}
