package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class holds two content bodies. Constructor 0 stores a LinkRequest in info and a callback in
 * onDeny. Constructor 1 stores a Settings2 in info and an ComposeCoroutine in onDeny, so the casts in invoke()
 * hold only while variant matches the constructor that ran.
 */
public final class LinkApprovalContent implements Function2 {
    // Selects which of the two content bodies invoke() renders.
    public final byte variant;
    public final CoroutineScope callbacks;
    public final Object info;
    public final Function0 onConfirm;
    public final Object onDeny;
    public final MutableState passwordState;
    public final MutableState busyState;
    public final MutableState secondaryState;
    public final MutableState errorMessage;

    public LinkApprovalContent(LinkRequest linkRequest, CoroutineScope coroutineScope, Function0 callback, Function0 callback2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = (byte)0;
        List list = CityData.supportedLanguages;
        this.info = linkRequest;
        this.callbacks = coroutineScope;
        this.onConfirm = callback;
        this.onDeny = callback2;
        this.passwordState = mutableState;
        this.busyState = mutableState2;
        this.secondaryState = mutableState3;
        this.errorMessage = mutableState4;
    }

        /**
         * Here onDeny holds an ComposeCoroutine, not a callback, and the default branch of invoke() casts it
         * back.
         */
        public LinkApprovalContent(ComposeCoroutine appClient, Settings2 settings2, CoroutineScope coroutineScope, Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
            this.variant = (byte)1;
            List list = CityData.supportedLanguages;
            this.onConfirm = callback;
            this.info = settings2;
            this.callbacks = coroutineScope;
            this.onDeny = appClient;
            this.passwordState = mutableState;
            this.busyState = mutableState2;
            this.secondaryState = mutableState3;
            this.errorMessage = mutableState4;
        }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposeStateKey placeholder = DefaultPlaceholder.INSTANCE;
        Object uObj = this.onDeny;
        Object tObj = this.info;
        switch (mode) {
            case 0: {
                // Moved word for word to LinkScreens.LinkApprovalPanel.
                LinkScreens.LinkApprovalPanel((LinkRequest) tObj, (CoroutineScope) this.callbacks, (Function0) this.onConfirm, (Function0) uObj,
                        this.passwordState, this.busyState, this.secondaryState, this.errorMessage, (Composer) obj, (Integer) obj2);
                return unit;
            }
            default: {
                Settings2 settings = (Settings2) tObj;
                ComposeCoroutine client = (ComposeCoroutine) uObj;
                List list = CityData.supportedLanguages;
                Composer base = (Composer) obj;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                int key = flags & 1;
                ComposerImpl composer = (ComposerImpl) base;
                if (composer.shouldExecute(key, shouldRun)) {
                    Function0 confirmAction = this.onConfirm;
                    boolean changed = composer.changed(confirmAction);
                    Object cached = composer.rememberedValue();
                    // The supplier wrapping onConfirm, with kind 5, is recreated only when f
                    // reports that onConfirm changed.
                    if (changed || cached == placeholder) {
                        cached = new DelegatingSupplier(confirmAction, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandlerKt.BackHandler(true, (Function0) cached, composer, 0, 0);
                    // The card body is built under fixed key 280751233 and receives every state
                    // holder this instance carries.
                    ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(280751233, new ScreenContent2(client, settings, this.callbacks, confirmAction, this.passwordState, this.busyState, this.secondaryState, this.errorMessage), composer), composer, 432, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
