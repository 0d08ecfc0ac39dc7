package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An upsell button's action. Kind 2 (the paused screen's premium button) opens the pricing page and
 * then runs the screen's callback. The update card (ScreenLambda2 kind 7) builds this class with
 * (callback, context) for its download button, not written here.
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

    @Override
    public Object invoke() {
        AppScreens.openUrl(context, "https://product.example/pricing");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
