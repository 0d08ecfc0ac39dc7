package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/**
 * The e-mail to support (TaskRunner kind 1, moved here word for word so that it builds without the rest
 * of TaskRunner, which hands on to it): a new mail to support with the app version, the Android release,
 * the device and its id below room for the user's text; without a mail app, the view model's toast
 * account.mailUnavailable.
 */
public final class SupportMail {
    private SupportMail() {
    }

    /** TaskRunner kind 1: first is the context, second the host that shows the message (the view model). */
    public static Object send(Context context, ComposeCoroutine host) {
        List list = CityData.supportedLanguages;
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A null device id is written as an empty string, so the body never contains
        // "null".
        String deviceId = AppSession.getDeviceId();
        if (deviceId == null) {
            deviceId = "";
        }
        // The body starts with blank lines and a separator, leaving room for the user's
        // own text above the version, OS and device lines.
        StringBuilder body = StringConcat.start("\n\n\u2014\nLumora Android 3.2.3 (4032300)\nAndroid ", release, " \u00b7 ", manufacturer, " ");
        body.append(model);
        body.append("\nDevice ");
        body.append(deviceId);
        // Body and subject are each URI-encoded separately, so newlines and symbols
        // survive inside the mailto query.
        String encode = Uri.encode(body.toString());
        Uri parse = Uri.parse("mailto:support@lumora.example?subject=" + Uri.encode("Lumora Support Request") + "&body=" + encode);
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK. It is needed because the context need
            // not be an Activity.
            context.startActivity(new Intent("android.intent.action.SENDTO", parse).addFlags(268435456));
        } catch (ActivityNotFoundException ignored) {
            // When no app handles SENDTO, the user sees a translated message instead of a
            // crash.
            host.showMessage(CityData.translate("account.mailUnavailable"), true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
