/*
 * Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer
 * (androidx.activity:activity): the lifecycle a launcher key is bound to and the observers added for it.
 */
package unnamed;

import java.util.ArrayList;

public final class RegistryEntry {
    public final ActivityLifecycle lifecycle;
    public final ArrayList observers = new ArrayList<>();

    public RegistryEntry(ActivityLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (Object observer : observers) {
            lifecycle.removeObserver((LifecycleEventObserver) observer);
        }
        observers.clear();
    }
}
