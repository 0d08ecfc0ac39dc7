/*
 * Stand-in for androidx.activity.result.contract.ActivityResultContract (androidx.activity:activity):
 * how an input becomes an intent, and how the activity's result becomes an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /** A result known without starting an activity, or null. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }
}
