package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page in the browser. On a TV, or where no browser answers, the address is kept in
 * DefaultStateHolder.pendingUrl instead, and the app shows it in a card. Moved here from
 * AppScreens (which hands on to it) so that it builds without the rest of that file; the
 * decompiled code's OnboardingGate.isActive is OnboardingGate.isTv.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static final void openUrl(Context context, String str) {
        context.getClass();
        if (OnboardingGate.isTv()) {
            DefaultStateHolder.pendingUrl.setValue(str);
            return;
        }
        try {
            // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
            return;
        } catch (ActivityNotFoundException unused) {
            DefaultStateHolder.pendingUrl.setValue(str);
            return;
        }
    }

    public static final void openSiteLink(Context context, String str) {
        context.getClass();
        openUrl(context, "https://stamps.example".concat(str));
    }
}
