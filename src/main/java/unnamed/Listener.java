/*
 * Contract requiring an enabled flag; the bounds, change and event hooks default to no-ops.
 */
package unnamed;

public interface Listener {
    boolean isEnabled();

    default void onBounds(fz2 bounds) {
    }

    default void onChanged(cg1 callback) {
    }

    default void onEvent(Event event) {
    }

    void setEnabled(boolean enabled);
}
