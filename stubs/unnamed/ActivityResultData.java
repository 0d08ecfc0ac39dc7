/*
 * Stand-in for androidx.activity.result.ActivityResult (androidx.activity:activity).
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    /**
     * Arguments are reversed from the library's order.
     */
    public ActivityResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
