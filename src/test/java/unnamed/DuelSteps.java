package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.robolectric.shadows.ShadowActivity;

/**
 * The start command's camera step for the passport duel's scan: `camera allow` or `camera deny`
 * answers the camera permission request the duel's dialog makes (its scan tab asks when the app has
 * no camera permission) as the system's dialog would; with no request open, allow grants the
 * permission beforehand. The camera itself is the `scan TEXT` step (TvSteps).
 */
public final class DuelSteps {
    private DuelSteps() {
    }

    public static boolean handles(String line) {
        return line.split("\\s+")[0].equals("camera");
    }

    public static String step(Activity activity, String line) {
        boolean allow = line.trim().endsWith("allow");
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                Intent data = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[] {allow ? 0 : -1});
                shadow.receiveResult(next.intent, Activity.RESULT_OK, data);
                return "  (camera " + (allow ? "allowed" : "denied") + ")";
            }
        }
        return "  (camera " + (allow ? "allowed" : "denied") + "; no request was open)";
    }
}
