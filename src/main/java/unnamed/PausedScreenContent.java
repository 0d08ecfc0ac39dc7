package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds two different screens, chosen by kind. With kind 0 it draws the paused screen from a
 * ColituDevicePause, scope and ComposeCoroutine. With kind 1 it wraps the referral screen and adds a back
 * action. What valueA to valueC hold depends on kind.
 */
public final class PausedScreenContent implements Function2 {
    public final byte kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    public final Function0 callback;
    public final Context context;
    public final MutableState messageState;
    public final MutableState enabledState;

    /**
     * Sets kind 0. In invoke, valueA is cast to ColituDevicePause, valueB to CoroutineScope and valueC to ComposeCoroutine,
     * so this argument order must not change.
     */
    public PausedScreenContent(ColituDevicePause pause, CoroutineScope scope, ComposeCoroutine client, Context context, Function0 callback, MutableState messageState, MutableState enabledState) {
        this.kind = 0;
        List list = CityData.supportedLanguages;
        this.valueA = pause;
        this.valueB = scope;
        this.valueC = client;
        this.context = context;
        this.callback = callback;
        this.messageState = messageState;
        this.enabledState = enabledState;
    }

    /**
     * Sets kind 1. In invoke, valueA and valueB are cast to MutableState and valueC to ComposeCoroutine, matching
     * this argument order.
     */
    public PausedScreenContent(Function0 callback, MutableState messageState, MutableState enabledState, MutableState firstState, MutableState secondState, ComposeCoroutine actionHolder, Context context) {
        this.kind = 1;
        List list = CityData.supportedLanguages;
        this.callback = callback;
        this.context = context;
        this.messageState = messageState;
        this.enabledState = enabledState;
        this.valueA = firstState;
        this.valueB = secondState;
        this.valueC = actionHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte mode = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeStateKey key = DefaultPlaceholder.INSTANCE;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        switch (mode) {
            case 0:
                {
                    List list = CityData.supportedLanguages;
                    ColituDevicePause pause = (ColituDevicePause) valueA;
                    CoroutineScope scope = (CoroutineScope) valueB;
                    ComposeCoroutine client = (ComposeCoroutine) valueC;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Moved to PausedScreens.PausedContent, which builds without the rest of this class.
                    return PausedScreens.PausedContent(pause, scope, client, context, callback, messageState, enabledState, composer, changed);
                }
            default:
                {
                    List list = CityData.supportedLanguages;
                    MutableState firstState = (MutableState) valueA;
                    MutableState secondState = (MutableState) valueB;
                    ComposeCoroutine actionHolder = (ComposeCoroutine) valueC;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Moved to PausedScreens.ReferralPage, which builds without the rest of this class.
                    return PausedScreens.ReferralPage(callback, messageState, enabledState, firstState, secondState, actionHolder, context, composer, changed);
                }
        }
    }
}
