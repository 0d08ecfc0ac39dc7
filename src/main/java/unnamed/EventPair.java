/*
 * Immutable holder pairing one EventEntry with one FocusNodes value.
 */
package unnamed;

public final class EventPair {
    public final EventEntry first;
    public final FocusNodes second;

    public EventPair(EventEntry event, FocusNodes route) {
        this.first = event;
        this.second = route;
    }
}
