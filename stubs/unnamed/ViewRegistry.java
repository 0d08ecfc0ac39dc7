/*
 * Stand-in for AndroidX core's per-view registry (ViewCompat, androidx.core): a weak map from a
 * view to what is kept for it.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewRegistry() {
    }
}
