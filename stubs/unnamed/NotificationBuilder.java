/*
 * Stand-in for androidx-core's NotificationCompat.Builder, under the name the decompiled files give
 * it: the fields the app sets (the notification holding the small icon, title, text, priority,
 * category, when, content intent, actions, style, flags), built into a platform Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public boolean showWhen = true;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence wrapText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets a Notification.FLAG_* bit (setFlag(mask, true)). */
    public void setFlag(int mask) {
        // Only sets the bit, unlike NotificationCompat.Builder.setFlag, which also takes a boolean
        // and clears the bit when it is false.
        notification.flags |= mask;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setShowWhen(showWhen)
                .setWhen(notification.when);
        for (NotificationAction action : actions) {
            // Each action is rebuilt with a null icon, unlike NotificationCompat, which passes on
            // the action's own icon.
            builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
