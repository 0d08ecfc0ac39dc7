/*
 * Stand-in for androidx-core's API 34 helper that sends an activity PendingIntent with background
 * activity starts allowed (PendingIntentCompat / ActivityOptionsCompat).
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

public final class PlatformHelper {
    private PlatformHelper() {
    }

    public static void sendActivity(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic()
                .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(null, 0, null, null, null, null, options.toBundle());
    }
}
