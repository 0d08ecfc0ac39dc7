/*
 * Exposes one Dispatcher2 through its getFilter accessor.
 */
package unnamed;

public interface Provider {
    Dispatcher2 getFilter();
}
