/*
 * Stand-in for androidx.lifecycle.LifecycleEventObserver (androidx.lifecycle:lifecycle-common).
 */
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
