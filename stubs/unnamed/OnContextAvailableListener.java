/*
 * Stand-in for androidx.activity.contextaware.OnContextAvailableListener (androidx.activity:activity).
 */
package unnamed;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
