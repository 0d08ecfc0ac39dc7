/*
 * Stand-in for androidx.lifecycle.Lifecycle.Event (androidx.lifecycle:lifecycle-common): the events a
 * lifecycle owner reports, and the state each one leads to.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state the owner is in once this event has been dispatched. */
    public LifecycleStatus getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleStatus.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleStatus.STARTED;
            case ON_RESUME:
                return LifecycleStatus.RESUMED;
            case ON_DESTROY:
                return LifecycleStatus.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves an owner up from the given state, or null. */
    public static LifecycleEvent upFrom(LifecycleStatus state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves an owner down from the given state, or null. */
    public static LifecycleEvent downFrom(LifecycleStatus state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
