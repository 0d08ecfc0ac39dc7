package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import org.robolectric.android.controller.ActivityController;

/**
 * The start command's passport steps: {@code passportintent} delivers the intent the passport
 * notification opens (the main activity with the extra colitu_open_passport) to the running activity;
 * {@code share} taps the passport's share (passport.share, with the passport open) and prints the
 * share intent the app started: its type, the image's content URI (the share provider's) and its text.
 */
public final class PassportSteps {
    private PassportSteps() {
    }

    public static boolean handles(String line) {
        return line.trim().equals("share") || line.trim().equals("passportintent");
    }

    public static String step(ActivityController<?> controller, String line) {
        Activity activity = (Activity) controller.get();
        if (line.trim().equals("passportintent")) {
            controller.newIntent(new Intent(activity, ColituMainActivity.class).putExtra("colitu_open_passport", true));
            shadowOf(Looper.getMainLooper()).idle();
            return "";
        }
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
