/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity:activity).
 */
package unnamed;

public abstract class ActivityResultLauncher {
    /**
     * The options overload is missing.
     */
    public abstract void launch(Object input);

    public abstract void unregister();
}
