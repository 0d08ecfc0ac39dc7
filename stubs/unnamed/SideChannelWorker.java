/*
 * Stand-in for androidx-core's NotificationManagerCompat.SideChannelManager, which hands queued
 * notifications to listener services of old launchers. No such service exists here, so its handler
 * posts each task through the NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SideChannelWorker {
    public final Handler handler;

    public SideChannelWorker(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        handler = new Handler(Looper.getMainLooper(), message -> {
            NotificationTask task = (NotificationTask) message.obj;
            manager.notify(null, task.id, task.notification);
            return true;
        });
    }
}
