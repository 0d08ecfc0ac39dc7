package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 12 of the help-link handlers: the device-limit upsell of the sign-in form opens the
 * pricing page. This is HelpLinkHandler's kind 12 under the name the form's twin file gives it;
 * HelpLinkHandler itself does not build yet (it needs AppScreens.openUrl), and this class folds
 * into it once it does.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind, boolean unused) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://product.example/pricing"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser: nothing to open.
        }
        return Unit.INSTANCE;
    }
}
