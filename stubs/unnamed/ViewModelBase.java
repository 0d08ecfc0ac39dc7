/*
 * Stand-in for androidx.lifecycle.ViewModel (androidx.lifecycle:lifecycle-viewmodel): keeps tagged
 * closeables (such as the view-model scope) and closes them when the store clears the model.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModelBase {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    private volatile boolean cleared;

    /** Called once, when the store that holds this model is cleared. */
    public void clearViewModel() {
    }

    public final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                closeQuietly(value);
            }
        }
        clearViewModel();
    }

    /** Stores value under key unless a value is there already; returns the stored value. */
    @SuppressWarnings("unchecked")
    public final <T> T setTagIfAbsent(String key, T value) {
        T previous;
        synchronized (tags) {
            previous = (T) tags.get(key);
            if (previous == null) {
                tags.put(key, value);
            }
        }
        T result = previous == null ? value : previous;
        // A model that is already cleared closes what it is given at once.
        if (cleared) {
            closeQuietly(result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getTag(String key) {
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }

    private static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
