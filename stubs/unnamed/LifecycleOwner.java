/*
 * Stand-in for androidx.lifecycle.LifecycleOwner (androidx.lifecycle:lifecycle-common).
 */
package unnamed;

public interface LifecycleOwner {
    ActivityLifecycle getLifecycle();
}
