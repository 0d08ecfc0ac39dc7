/*
 * Stand-in for androidx-core's NotificationManagerCompat.NotifyTask: a notification queued for the
 * side channel, with the package and id it is posted under.
 */
package unnamed;

import android.app.Notification;

public final class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
