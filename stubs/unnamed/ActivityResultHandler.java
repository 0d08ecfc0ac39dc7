/*
 * Stand-in for androidx.activity.result.ActivityResultCallback (androidx.activity:activity).
 */
package unnamed;

public interface ActivityResultHandler {
    void accept(Object result);
}
