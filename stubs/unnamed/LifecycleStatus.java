/*
 * Stand-in for androidx.lifecycle.Lifecycle.State (androidx.lifecycle:lifecycle-common).
 */
package unnamed;

public enum LifecycleStatus {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleStatus state) {
        return compareTo(state) >= 0;
    }
}
