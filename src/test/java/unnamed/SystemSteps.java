/*
 * Carries out one line of a start-command script, whose first word names the step and whose
 * remainder is its argument, on Robolectric's shadows of the system. The steps cover launcher
 * shortcuts, a system start of the VPN service, the notification shade, the quick-settings tile,
 * the home-screen widget, the notification switch, a setting, and network loss or return. handles
 * tells the caller whether step takes a line: both accept the same nine words. step returns a
 * short text of what changed, empty when there is nothing to report. The tile service and the
 * widget id sit in static fields: the first use creates them and later steps reuse them.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;

import com.belvetec.ang.colitu.ui.ColituShortcutActivity;
import com.belvetec.ang.receiver.WidgetProvider;
import com.belvetec.ang.service.CoreVpnService;
import com.belvetec.ang.service.QSTileService;
import com.colitulu.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start command's steps outside the activity: what the launcher, the system, the
 * notification shade, the quick-settings panel and the home screen do. Each returns what changed.
 */
public final class SystemSteps {
    /**
     * Built and set listening by the first tile step, then clicked by every later one.
     */
    private static QSTileService tile;
    /**
     * -1 marks that no widget exists yet; the widget step creates one while the value is below
     * zero.
     */
    private static int widgetId = -1;

    private SystemSteps() {
    }

    /** The ordinary launcher apps a phone has besides this one (the split sheet lists them). */
    static void installApps(Application app) {
        String[][] apps = {{"org.example.browser", "Browser"}, {"org.example.chat", "Chat"}};
        for (String[] each : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = each[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = each[0];
            info.applicationInfo.name = each[1];
            // ApplicationInfo.loadLabel returns nonLocalizedLabel when it is set, so the label
            // needs no string resource.
            info.applicationInfo.nonLocalizedLabel = each[1];
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    public static boolean handles(String line) {
        // No trim here: a line starting with whitespace yields an empty first word and is not
        // handled, although step itself trims.
        String word = line.split("\\s+")[0];
        return word.equals("consent") || word.equals("shortcut") || word.equals("systemstart")
                || word.equals("notification") || word.equals("tile") || word.equals("widget")
                || word.equals("speed") || word.equals("network") || word.equals("notifications");
    }

    public static String step(Activity activity, String line) throws InterruptedException {
        // The limit of 2 keeps the rest whole, so "notification Disconnect now" gives the argument
        // "Disconnect now".
        String[] words = line.trim().split("\\s+", 2);
        String argument = words.length > 1 ? words[1].trim() : null;
        Application app = RuntimeEnvironment.getApplication();
        switch (words[0]) {
            case "consent":
                // Only the argument "yes" gives consent; any other, or none, refuses.
                return consent(activity, "yes".equals(argument));
            case "shortcut": {
                // Drains the activities recorded as started before, so the next one read is the
                // shortcut's.
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // Only what the shortcut opens is printed.
                }
                // "shortcut X" sends the action com.colitulu.shortcut.X; with no argument the
                // intent has no action.
                Intent intent = new Intent(argument == null ? null : "com.colitulu.shortcut." + argument)
                        .setClass(app, ColituShortcutActivity.class);
                ActivityController<ColituShortcutActivity> shortcut = Robolectric.buildActivity(ColituShortcutActivity.class, intent).setup();
                Intent opened = shadowOf(app).getNextStartedActivity();
                // This is read before destroy, since it reports whether the activity finished
                // itself during setup.
                boolean finished = shortcut.get().isFinishing();
                shortcut.destroy();
                return "  (shortcut " + (finished ? "finished" : "still open")
                        + (opened != null ? ", opened " + opened.getComponent().getShortClassName() : "") + ")";
            }
            case "systemstart":
                // The intent carries the VpnService interface action, the one the system uses to
                // reach a VPN service. Pumping for 1000 ms lets the start settle, and a null
                // service afterwards means it stopped itself.
                ServiceRunner.start(new Intent("android.net.VpnService").setClass(app, CoreVpnService.class));
                ServiceRunner.pump(1000);
                return ServiceRunner.service() == null ? "  (the service stopped itself)" : "";
            case "notification":
                // With no argument this lists the shade on a new line; otherwise it taps the
                // action of the service notification with that label.
                return argument == null ? "\n" + notifications(app) : fire(argument);
            case "tile": {
                if (tile == null) {
                    tile = Robolectric.buildService(QSTileService.class).create().get();
                    tile.onStartListening();
                }
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // Only what the click opens is printed.
                }
                // After the click, pumping for 1500 ms lets the service react before the tile
                // state and any opened activity are read.
                tile.onClick();
                ServiceRunner.pump(1500);
                Tile qsTile = tile.getQsTile();
                Intent opened = shadowOf(app).getNextStartedActivity();
                // Any state other than active or inactive is reported as unavailable.
                return "  (tile " + (qsTile.getState() == Tile.STATE_ACTIVE ? "active" : qsTile.getState() == Tile.STATE_INACTIVE ? "inactive" : "unavailable")
                        + (opened != null ? ", opened " + opened.getComponent().getShortClassName() : "") + ")";
            }
            case "widget": {
                ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app));
                if (widgetId < 0) {
                    widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_switch);
                    // Idling runs the provider's update, so the widget's views hold its state
                    // before they are read.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                View view = widgets.getViewFor(widgetId);
                TextView state = view.findViewById(R.id.widget_state);
                return "  (widget shows \"" + state.getText() + "\", state " + WidgetProvider.widgetState + ")";
            }
            case "notifications": {
                // The system settings' switch for the app's notifications: the POST_NOTIFICATIONS grant.
                boolean allow = "allow".equals(argument);
                if (allow) shadowOf(app).grantPermissions(POST_NOTIFICATIONS); else shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
                // The permission and NotificationManager's enabled flag are set together, so both
                // say the same; any argument other than "allow" denies.
                shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(allow);
                return allow ? "  (notifications allowed)" : "  (notifications denied)";
            }
            case "speed":
                // The notification's traffic text (pref_speed_enabled; no screen of the first commit sets it),
                // from the core's next start on.
                SubscriptionStore.settings().putBoolean("pref_speed_enabled", "on".equals(argument));
                return "  (traffic in the notification " + ("on".equals(argument) ? "on" : "off") + ")";
            case "network": {
                // The device's network outside the tunnel goes or comes; the system tells the registered callbacks.
                ShadowConnectivityManager networks = shadowOf(app.getSystemService(ConnectivityManager.class));
                boolean on = "on".equals(argument);
                // Losing the network needs a Network with the same id, 100, as the one addWifi
                // added, so onLost names the network the callbacks saw come up.
                Network network = on ? addWifi(networks) : ShadowNetwork.newInstance(WIFI_ID);
                // This removes every network the shadow holds, not only Wi-Fi.
                if (!on) networks.clearAllNetworks();
                for (ConnectivityManager.NetworkCallback callback : networks.getNetworkCallbacks()) {
                    if (on) callback.onAvailable(network); else callback.onLost(network);
                }
                // The service gets 3000 ms to act on a returning network and 300 ms on a lost one.
                ServiceRunner.pump(on ? 3000 : 300);
                return on ? "  (Wi-Fi network up)" : "  (no network)";
            }
            default:
                return "  (unknown step)";
        }
    }

    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final int WIFI_ID = 100;

    /** Adds a Wi-Fi network with internet outside any VPN, as the system shows one. */
    @SuppressWarnings("deprecation")
    static Network addWifi(ShadowConnectivityManager networks) {
        Network network = ShadowNetwork.newInstance(WIFI_ID);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        // The NetworkInfo is connected, of type Wi-Fi with subtype 0, and both available and
        // connected; the capabilities set next add Wi-Fi transport, internet and not-VPN.
        networks.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        networks.setNetworkCapabilities(network, caps);
        return network;
    }

    // Gives or refuses consent; a consent dialog the activity opened gets the answer.
    private static String consent(Activity activity, boolean given) {
        // ServiceRunner receives the answer whether or not a dialog is open. A pending
        // startActivityForResult, if there is one, then gets RESULT_OK or RESULT_CANCELED.
        ServiceRunner.consent(given);
        ShadowActivity.IntentForResult pending = shadowOf(activity).getNextStartedActivityForResult();
        if (pending == null) {
            return "";
        }
        shadowOf(activity).receiveResult(pending.intent, given ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        // Idling lets the activity handle the delivered result before the step returns.
        shadowOf(Looper.getMainLooper()).idle();
        return "  (answered the consent dialog)";
    }

    private static String notifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder text = new StringBuilder();
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            Notification notification = posted.getNotification();
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence body = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            // Each notification becomes one line, such as #3 [channel] "Title" "Body" [Action];
            // the body is omitted when absent, and the title is left empty when absent.
            text.append("  #").append(posted.getId()).append(" [").append(notification.getChannelId()).append("] \"")
                    .append(title == null ? "" : title).append("\"").append(body == null ? "" : " \"" + body + "\"");
            if (notification.actions != null) {
                for (Notification.Action action : notification.actions) {
                    text.append(" [").append(action.title).append("]");
                }
            }
            text.append('\n');
        }
        // An empty shade gives a fixed text; otherwise only the final newline is cut.
        return text.length() == 0 ? "  (no notifications)" : text.toString().replaceAll("\n$", "");
    }

    // Fires the service notification's action with that label, as a tap in the shade does.
    private static String fire(String label) {
        CoreVpnService service = ServiceRunner.service();
        Notification notification = service == null ? null : shadowOf(service).getLastForegroundNotification();
        if (notification != null && notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                // Labels match regardless of case; String.valueOf turns a null title into "null"
                // rather than throwing.
                if (label.equalsIgnoreCase(String.valueOf(action.title))) {
                    try {
                        action.actionIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        return "  (the action's intent was cancelled)";
                    }
                    // An empty result means the action's intent was sent.
                    return "";
                }
            }
        }
        return "  (no notification action " + label + ")";
    }
}
