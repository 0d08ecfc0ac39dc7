/*
 * Handles two text commands against a running activity. `clipboard` reads the primary clip.
 * `invite share` first drains the queue of already started intents, then clicks the share node
 * through the compose host found under the content view. It then reads the next started intent as
 * a chooser and prints its inner intent's action, type and text.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * The start command's referral steps: `clipboard` prints what the clipboard holds (the copy button's
 * link), `invite share` taps the referral screen's share button and prints the chooser's text.
 */
public final class ReferralSteps {
    private ReferralSteps() {
    }

    public static boolean handles(String line) {
        return line.trim().equals("clipboard") || line.trim().equals("invite share");
    }

    public static String step(Activity activity, String line) {
        if (line.trim().equals("clipboard")) {
            ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            // A null clip prints `(empty)`. Otherwise only the first item's text is shown.
            return "\n-- clipboard: " + (clip == null ? "(empty)" : clip.getItemAt(0).getText());
        }
        // The compose host is taken as the first child of the content frame.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Empties the queue so the intent read after the click is this share's chooser.
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // Earlier starts are not this share's.
        }
        // `click` returns false when no node carries that key, for example when the referral
        // screen is not open.
        if (!host.click("REFERRAL.SHARE")) {
            return "  (no REFERRAL.SHARE: open the referral screen first)";
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            return "  (nothing shared)";
        }
        // The chooser wraps the actual share intent in `EXTRA_INTENT`.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return "\n-- shared: " + share.getAction() + " " + share.getType() + " \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"";
    }
}
