/*
 * Posts a notification either straight through NotificationManager or, when its extras ask for the
 * side channel, as a NotificationTask message on a worker's handler. The worker sits in a static
 * field, created on first use under queueLock and then shared by every instance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class SideChannelNotifier {

    public static final Object instanceLock = new Object();
    public static String cachedPackageName = null;
    public static HashSet enabledPackages = new HashSet();
    public static final Object queueLock = new Object();
    public static SideChannelWorker sideChannelWorker;

    public final Context context;
    public final NotificationManager notificationManager;

    public SideChannelNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void postNotification(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // Null extras or a false flag take the direct notify path.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationTask notificationTask = new NotificationTask(this.context.getPackageName(), id, notification);
            synchronized (queueLock) {
                if (sideChannelWorker == null) {
                    // The long-lived static worker gets the application context, not the caller's
                    // context.
                    sideChannelWorker = new SideChannelWorker(this.context.getApplicationContext());
                }
                sideChannelWorker.handler.obtainMessage(0, notificationTask).sendToTarget();
            }
            // After queueing, any notification with this id and a null tag is cancelled instead of
            // posted.
            this.notificationManager.cancel(null, id);
        } else {
            this.notificationManager.notify(null, id, notification);
        }
    }
}
