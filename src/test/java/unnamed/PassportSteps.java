package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * The start command's passport step: {@code share} taps the passport's share (passport.share, with
 * the passport open) and prints the share intent the app started: its type, the image's content URI
 * (the share provider's) and its text.
 */
public final class PassportSteps {
    private PassportSteps() {
    }

    public static boolean handles(String line) {
        return line.trim().equals("share");
    }

    public static String step(Activity activity, String line) {
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // Earlier starts are not this share's.
        }
        if (!host.click("passport.share")) {
            return "  (no passport.share: open the passport first)";
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            return "  (nothing shared)";
        }
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        return "\n-- shared: " + share.getAction() + " " + share.getType() + " " + stream + " \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"";
    }
}
