/*
 * Stand-in for androidx.lifecycle.ViewModelStore (androidx.lifecycle:lifecycle-viewmodel).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ViewModelStoreHolder {
    private final LinkedHashMap<String, ViewModelBase> map = new LinkedHashMap<>();

    public void put(String key, ViewModelBase viewModel) {
        ViewModelBase old = map.put(key, viewModel);
        // Putting the same model again keeps it open here; ViewModelStore clears it.
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public ViewModelBase get(String key) {
        return map.get(key);
    }

    /** Clears every model and empties the store. */
    public void clear() {
        for (ViewModelBase viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
