package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds two different screens, chosen by kind. With kind 0 it draws the paused screen from a
 * DevicePause, scope and ServiceClient. With kind 1 it wraps the referral screen and adds a back
 * action. What valueA to valueC hold depends on kind.
 */
public final class PausedScreenContent implements qg1 {
    public final byte kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    public final Callback callback;
    public final Context context;
    public final od2 messageState;
    public final od2 enabledState;

    /**
     * Sets kind 0. In h, valueA is cast to DevicePause, valueB to ls0 and valueC to ServiceClient,
     * so this argument order must not change.
     */
    public PausedScreenContent(DevicePause pause, ls0 scope, ServiceClient client, Context context, Callback callback, od2 messageState, od2 enabledState) {
        this.kind = 0;
        List list = LocaleFormatter.supportedLanguages;
        this.valueA = pause;
        this.valueB = scope;
        this.valueC = client;
        this.context = context;
        this.callback = callback;
        this.messageState = messageState;
        this.enabledState = enabledState;
    }

    /**
     * Sets kind 1. In h, valueA and valueB are cast to od2 and valueC to ActionHolder, matching
     * this argument order.
     */
    public PausedScreenContent(Callback callback, od2 messageState, od2 enabledState, od2 firstState, od2 secondState, ActionHolder actionHolder, Context context) {
        this.kind = 1;
        List list = LocaleFormatter.supportedLanguages;
        this.callback = callback;
        this.context = context;
        this.messageState = messageState;
        this.enabledState = enabledState;
        this.valueA = firstState;
        this.valueB = secondState;
        this.valueC = actionHolder;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        byte mode = this.kind;
        xy3 unit = xy3.a;
        ComposeStateKey key = ComposeRuntimeHolder.INSTANCE;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        switch (mode) {
            case 0:
                {
                    List list = LocaleFormatter.supportedLanguages;
                    DevicePause pause = (DevicePause) valueA;
                    ls0 scope = (ls0) valueB;
                    ServiceClient client = (ServiceClient) valueC;
                    ComposeBase composer = (ComposeBase) composerObject;
                    int changed = (Integer) changedObject;
                    // Moved to PausedScreens.PausedContent, which builds without the rest of this class.
                    return PausedScreens.PausedContent(pause, scope, client, context, callback, messageState, enabledState, composer, changed);
                }
            default:
                {
                    List list = LocaleFormatter.supportedLanguages;
                    od2 firstState = (od2) valueA;
                    od2 secondState = (od2) valueB;
                    ActionHolder actionHolder = (ActionHolder) valueC;
                    ComposeBase composer = (ComposeBase) composerObject;
                    int changed = (Integer) changedObject;
                    // Moved to PausedScreens.ReferralPage, which builds without the rest of this class.
                    return PausedScreens.ReferralPage(callback, messageState, enabledState, firstState, secondState, actionHolder, context, composer, changed);
                }
        }
    }
}
