/*
 * Stand-in for androidx-core's NotificationCompat.Action: a button of a notification, its label
 * and the intent it sends.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(CharSequence title, PendingIntent actionIntent) {
        this.title = NotificationBuilder.wrapText(title);
        this.actionIntent = actionIntent;
    }
}
