/*
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner (androidx.lifecycle:lifecycle-viewmodel).
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStoreHolder getViewModelStore();
}
