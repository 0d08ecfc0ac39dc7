/*
 * Stand-in for androidx.savedstate.SavedStateRegistryOwner (androidx.savedstate:savedstate).
 */
package unnamed;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
