/*
 * Stand-in for the context listener AppCompatActivity adds (androidx.appcompat:appcompat): once the
 * activity has a context, the AppCompat delegate takes back what "androidx:appcompat" saved. The
 * delegate keeps nothing of it here, so the restored bundle is only consumed.
 */
package unnamed;

import android.content.Context;

public final class ContextListener implements OnContextAvailableListener {
    public final BaseCompatActivity activity;

    public ContextListener(BaseCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
