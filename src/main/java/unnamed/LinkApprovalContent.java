package unnamed;

import java.util.List;

/**
 * One class holds two content bodies. Constructor 0 stores a LinkRequest in info and a callback in
 * onDeny. Constructor 1 stores a Settings2 in info and an AppClient in onDeny, so the casts in h()
 * hold only while variant matches the constructor that ran.
 */
public final class LinkApprovalContent implements qg1 {
    // Selects which of the two content bodies h() renders.
    public final byte variant;
    public final ls0 callbacks;
    public final Object info;
    public final ag1 onConfirm;
    public final Object onDeny;
    public final od2 passwordState;
    public final od2 busyState;
    public final od2 secondaryState;
    public final od2 errorMessage;

    public LinkApprovalContent(LinkRequest linkRequest, ls0 coroutineScope, ag1 callback, ag1 callback2, od2 mutableState, od2 mutableState2, od2 mutableState3, od2 mutableState4) {
        this.variant = (byte)0;
        List list = LocaleFormatter.supportedLanguages;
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
         * Here onDeny holds an AppClient, not a callback, and the default branch of h() casts it
         * back.
         */
        public LinkApprovalContent(AppClient appClient, Settings2 settings2, ls0 coroutineScope, ag1 callback, od2 mutableState, od2 mutableState2, od2 mutableState3, od2 mutableState4) {
            this.variant = (byte)1;
            List list = LocaleFormatter.supportedLanguages;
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
    public final Object h(Object obj, Object obj2) {
        byte mode = this.variant;
        xy3 unit = xy3.a;
        mk placeholder = hm0.a;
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
                AppClient client = (AppClient) uObj;
                List list = LocaleFormatter.supportedLanguages;
                im0 base = (im0) obj;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                int key = flags & 1;
                th1 composer = (th1) base;
                if (composer.O(key, shouldRun)) {
                    ag1 confirmAction = this.onConfirm;
                    boolean changed = composer.f(confirmAction);
                    Object cached = composer.L();
                    // The supplier wrapping onConfirm, with kind 5, is recreated only when f
                    // reports that onConfirm changed.
                    if (changed || cached == placeholder) {
                        cached = new DelegatingSupplier(confirmAction, (byte) 5);
                        composer.g0(cached);
                    }
                    zx3.e(false, (ag1) cached, composer, 0, 1);
                    // The card body is built under fixed key 280751233 and receives every state
                    // holder this instance carries.
                    ComposeComponentsKt.showCard(null, false, ws1.x(280751233, new ScreenContent2(client, settings, this.callbacks, confirmAction, this.passwordState, this.busyState, this.secondaryState, this.errorMessage), composer), composer, 432, 1);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
