/*
 * Holds one StateSnapshot reference, fixed at construction.
 */
package unnamed;

public final class StateHolder3 {
    public final StateSnapshot currentState;

    public StateHolder3(StateSnapshot currentState) {
        this.currentState = currentState;
    }
}
