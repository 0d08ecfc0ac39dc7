package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.colitulu.R;
import com.belvetec.ang.colitu.ui.ColituShortcutActivity;
import com.belvetec.ang.receiver.WidgetProvider;

/**
 * Draws the core's state on every placed home-screen switch.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static void updateRunningState(Context context, boolean running) {
        WidgetProvider.widgetState = running ? 2 : 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        if (ids == null || ids.length == 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_switch);
        views.setImageViewResource(R.id.widget_icon, running ? R.drawable.ic_stat_proxy : R.drawable.ic_stat_name);
        views.setTextViewText(R.id.widget_state, context.getString(running ? R.string.widget_connected : R.string.widget_disconnected));
        // A tap goes to the shortcut activity, which stops a running core or quick-starts.
        Intent toggle = new Intent("com.colitulu.shortcut.TOGGLE")
                .setClass(context, ColituShortcutActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, toggle,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(ids, views);
    }
}
