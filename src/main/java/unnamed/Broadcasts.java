package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

/**
 * The app's in-process broadcasts between the VPN service and the screens: each goes to the app's
 * own package with an int "key" and a String "content" (see CoreStateReceiver and ActionReceiver).
 */
public final class Broadcasts {
    public static final String ACTION_ACTIVITY = "com.colitulu.action.activity";

    private Broadcasts() {
    }

    /** A message from the service to the screens (action com.colitulu.action.activity). */
    public static void sendServiceMessage(Context context, int key, String content) {
        sendTrafficBroadcast(context, ACTION_ACTIVITY, key, content);
    }

    /** An app event ("whitelist" …): a JSON object naming it, its fields filled by [fill]; kept in the debug log. */
    public static void send(String event, kotlin.jvm.functions.Function1 fill) {
        com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
        fields.addProperty("kind", event);
        fill.invoke(fields);
        DebugLog.INSTANCE.trace("event", () -> fields.toString());
    }

    /** A message with the given action. A failure is logged, not thrown. */
    public static void sendTrafficBroadcast(Context context, String action, int key, String content) {
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.setPackage("com.colitulu");
            intent.putExtra("key", key);
            intent.putExtra("content", (Serializable) content);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "Failed to send message with action: " + action, e);
        }
    }

    /**
     * A start that gives up before the core runs: the screens get key 32 with the reason (e.g.
     * NO_PROFILE, CONFIG_NOT_READY, ENGINE_FAILED), sent through the running service or, before the
     * service exists, through the application.
     */
    public static void reportFailure(String reason) {
        AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-Manager: start failed: " + reason, null);
        Context context = CoreManager.getCoreService();
        if (context == null) context = ActivityThread.currentApplication();
        if (context != null) sendServiceMessage(context, 32, reason);
    }
}
