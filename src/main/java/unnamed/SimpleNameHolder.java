/*
 * Exposes a singleton and WindowRectProvider's simple class name, computed once at class
 * initialization.
 */
package unnamed;

public final class SimpleNameHolder {
    public static final SimpleNameHolder INSTANCE = new SimpleNameHolder();
    public static final String simpleName = WindowRectProvider.class.getSimpleName();
}
