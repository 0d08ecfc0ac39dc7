package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An upsell button's action. Kind 2 (the paused screen's premium button) opens the pricing page and
 * then runs the screen's callback. The update notice's card (ScreenLambda2 kind 7) builds this class
 * with (callback, context) for its "open download" button: the download page in the browser, then
 * the callback (the notice's dismissal).
 */
public final class UpsellAction implements Function0 {
    public final Context context;
    public final Function0 callback;
    public final byte kind;

    public UpsellAction(Context context, Function0 callback, byte kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    public UpsellAction(Function0 callback, Context context) {
        this(context, callback, (byte) 7);
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://norvel.example/downloads/android/"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            callback.invoke();
            return Unit.INSTANCE;
        }
        AppScreens.openUrl(context, "https://product.example/pricing");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
