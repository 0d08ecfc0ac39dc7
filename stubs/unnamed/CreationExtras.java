/*
 * Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras (androidx.lifecycle:lifecycle-viewmodel)
 * with the keys ComponentActivity fills in.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CreationExtras {
    /**
     * Keys here are strings matched with equals, whereas the library's keys are CreationExtras.Key
     * objects, matched by identity.
     */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.APPLICATION_KEY";
    public static final String SAVED_STATE_REGISTRY_OWNER_KEY = "androidx.lifecycle.SavedStateHandlesProvider.SAVED_STATE_REGISTRY_OWNER_KEY";
    public static final String VIEW_MODEL_STORE_OWNER_KEY = "androidx.lifecycle.SavedStateHandlesProvider.VIEW_MODEL_STORE_OWNER_KEY";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.SavedStateHandlesProvider.DEFAULT_ARGS_KEY";
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

    private final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public CreationExtras() {
    }

    public CreationExtras(CreationExtras initial) {
        if (initial != null) {
            map.putAll(initial.map);
        }
    }

    public void set(String key, Object value) {
        map.put(key, value);
    }

    public Object get(String key) {
        return map.get(key);
    }
}
