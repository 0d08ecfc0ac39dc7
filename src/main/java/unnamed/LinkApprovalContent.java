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
                List list = LocaleFormatter.supportedLanguages;
                LinkRequest device = (LinkRequest) tObj;
                ag1 denyAction = (ag1) uObj;
                im0 base = (im0) obj;
                int flags = (Integer) obj2;
                // shouldRun is false only when the two low bits of flags are exactly 2. O then
                // decides, using bit 0, whether to render or fall through to R.
                boolean shouldRun = (flags & 3) != 2;
                int key = flags & 1;
                th1 composer = (th1) base;
                if (composer.O(key, shouldRun)) {
                    oi alignment = sp.d;
                    oo colorSpec = m10.a0;
                    yj0 icon = wj0.a(alignment, colorSpec, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    sr2 themeScope = composer.l();
                    oa2 identity = oa2.a;
                    ra2 modifier = zx3.N(composer, identity);
                    bm0.i.getClass();
                    vm0 localDefault = am0.b;
                    // Every node block follows this order: a0, then k when S is set or j0
                    // otherwise, then the setters. Each such block is closed later by a p(true).
                    composer.a0();
                    if (composer.S) {
                        composer.k(localDefault);
                    } else {
                        composer.j0();
                    }
                    kc iconSetter = am0.f;
                    bd1.T(composer, iconSetter, icon);
                    kc themeSetter = am0.e;
                    bd1.T(composer, themeSetter, themeScope);
                    Integer keyValue = compositeKey;
                    kc keySetter = am0.g;
                    bd1.T(composer, keySetter, keyValue);
                    m6 resetter = am0.h;
                    bd1.Q(composer, resetter);
                    kc modifierSetter = am0.d;
                    bd1.T(composer, modifierSetter, modifier);
                    po arrangement = m10.Y;
                    a53 measured = z43.a(sp.b, arrangement, composer, 48);
                    int compositeKey1 = Long.hashCode(composer.T);
                    sr2 themeScope1 = composer.l();
                    ra2 modifier1 = zx3.N(composer, identity);
                    composer.a0();
                    if (composer.S) {
                        composer.k(localDefault);
                    } else {
                        composer.j0();
                    }
                    bd1.T(composer, iconSetter, measured);
                    bd1.T(composer, themeSetter, themeScope1);
                    // The same setter sequence as the first block, with the key hash and resetter
                    // applied through one helper call.
                    PathRoundRect.applyKeyHash(compositeKey1, composer, keySetter, composer, resetter);
                    bd1.T(composer, modifierSetter, modifier1);
                    ComposeComponentsKt.showIconButton(PathCircle.deviceIcon, 48.0f, true, composer, 432, 0);
                    dd1.i(composer, jd3.h(identity, 12.0f));
                    zw1 painter = new zw1(1.0f, true);
                    yj0 icon1 = wj0.a(alignment, colorSpec, composer, 0);
                    int compositeKey2 = Long.hashCode(composer.T);
                    sr2 themeScope2 = composer.l();
                    ra2 modifier2 = zx3.N(composer, painter);
                    composer.a0();
                    if (composer.S) {
                        composer.k(localDefault);
                    } else {
                        composer.j0();
                    }
                    bd1.T(composer, iconSetter, icon1);
                    bd1.T(composer, themeSetter, themeScope2);
                    PathRoundRect.applyKeyHash(compositeKey2, composer, keySetter, composer, resetter);
                    bd1.T(composer, modifierSetter, modifier2);
                    String name = device.name;
                    String here = device.here;
                    String platform = device.platform;
                    String reauthType = device.reauthType;
                    String from = device.from;
                    // When mj3.l0 holds for the name, a translated placeholder is shown instead of
                    // it.
                    ComposeComponentsKt.drawText(mj3.l0(name) ? LocaleFormatter.lookupTranslation("link.unknownDevice") : name, TextStyleDefaults.headline, null, 0L, null, 2, 0L, null, composer, 196608, 220);
                    dd1.i(composer, jd3.b(identity, 2.0f));
                    // platform is dereferenced here, so a null platform throws. "android" is shown
                    // as "Android TV", and a value for which mj3.l0 holds is passed to the join as
                    // null.
                    boolean isAndroid = platform.equals("android");
                    ag1 denyClick = null;
                    if (isAndroid) {
                        platform = "Android TV";
                    } else if (mj3.l0(platform)) {
                        platform = null;
                    }
                    // Platform, origin and formatted code are joined with " · ".
                    ComposeComponentsKt.drawText(fj0.B0(fj.y0(new String[]{platform, from, ListUtils.formatCode(device.code)}), " \u00b7 ", null, null, null, 62), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // These two p(true) calls close the inner column and the row opened above. The
                    // outer column stays open until the end of the branch.
                    composer.p(true);
                    composer.p(true);
                    dd1.i(composer, jd3.b(identity, 14.0f));
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("link.confirmTitle"), TextStyleDefaults.title, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    dd1.i(composer, jd3.b(identity, 6.0f));
                    SessionState session = SessionState.INSTANCE;
                    String email = PreferenceStore.getString("user_email");
                    // A missing stored email becomes "", so the template always receives a string.
                    String emailOrEmpty = email == null ? "" : email;
                    String confirmBody = LocaleFormatter.formatTemplate("link.confirmBody", new dm2("email", emailOrEmpty));
                    js3 bodyStyle = TextStyleDefaults.body;
                    ComposeComponentsKt.drawText(confirmBody, bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // The mismatch warning needs warnOnMismatch and both from and here to be
                    // non-null with mj3.l0 false.
                    if (device.warnOnMismatch && from != null && !mj3.l0(from) && here != null && !mj3.l0(here)) {
                        // Each branch opens a group under its own distinct X key and closes it
                        // with p(false). Keys must stay distinct between the branches.
                        composer.X(1469026038);
                        dd1.i(composer, jd3.b(identity, 12.0f));
                        ComposeComponentsKt.showListItem(LocaleFormatter.formatTemplate("link.mismatch", new dm2("from", from), new dm2("here", here)), false, null, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.X(1469247068);
                        composer.p(false);
                    }
                    ls0 scope = this.callbacks;
                    ag1 confirmAction = this.onConfirm;
                    od2 passwordRef = this.passwordState;
                    od2 busyRef = this.busyState;
                    od2 secondaryRef = this.secondaryState;
                    od2 errorRef = this.errorMessage;
                    // The re-auth input appears only when reauthType is non-null. "password" gives
                    // the password label and input type 7, and any other value gives the code
                    // label and input type 2.
                    if (reauthType != null) {
                        composer.X(1469335697);
                        boolean isPassword = reauthType.equals("password");
                        dd1.i(composer, jd3.b(identity, 14.0f));
                        ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation(isPassword ? "link.reauthPassword" : "link.reauthMfa"), bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                        dd1.i(composer, jd3.b(identity, 8.0f));
                        String passwordText = (String) passwordRef.getValue();
                        // The ValueSetter is created once, stored with g0, and returned by L on
                        // later passes.
                        Object cached = composer.L();
                        if (cached == placeholder) {
                            cached = new ValueSetter(passwordRef, (byte) 13);
                            composer.g0(cached);
                        }
                        cg1 passwordCallback = (cg1) cached;
                        String label = LocaleFormatter.lookupTranslation(isPassword ? "auth.password" : "link.reauthCodeLabel");
                        int inputType = isPassword ? 7 : 2;
                        Object cachedAction;
                        // The cached action is rebuilt only when scope, confirmAction or
                        // denyAction changed, or nothing is cached yet. The od2 holders are not
                        // compared, so a cached action keeps the holders it was built with.
                        boolean changed = composer.h(scope) | composer.f(confirmAction) | composer.f(denyAction);
                        cachedAction = composer.L();
                        if (changed || cachedAction == placeholder) {
                            od2 errorTmp;
                            ag1 confirmTmp;
                            ag1 denyTmp;
                            od2 passwordTmp;
                            od2 secondaryTmp;
                            ls0 scopeTmp;
                            od2 busyTmp;
                            cachedAction =
                            new LinkAction(
                                    busyTmp = busyRef,
                                    scopeTmp = scope,
                                    secondaryTmp = secondaryRef,
                                    passwordTmp = passwordRef,
                                    errorTmp = errorRef,
                                    confirmTmp = confirmAction,
                                    denyTmp = denyAction
                            );
                            busyRef = busyTmp;
                            scope = scopeTmp;
                            secondaryRef = secondaryTmp;
                            passwordRef = passwordTmp;
                            errorRef = errorTmp;
                            confirmAction = confirmTmp;
                            denyAction = denyTmp;
                            composer.g0(cachedAction);
                        }
                        // The field is disabled while the busy state is true.
                        ComposeComponentsKt.showTextField(passwordText, passwordCallback, label, null, null, isPassword, inputType, 7, (ag1) cachedAction, null, null, null, !((Boolean) busyRef.getValue()).booleanValue(), false, 0L, null, null, 0.0f, null, composer, 12582960, 0, 519704);
                        composer.p(false);
                    } else {
                        composer.X(1470330332);
                        composer.p(false);
                    }
                    String error = (String) errorRef.getValue();
                    if (error == null) {
                        composer.X(1470370600);
                        composer.p(false);
                    } else {
                        PathRoundRect.startGroupWithSpacer(composer, 1470370601, identity, 12.0f, composer);
                        ComposeComponentsKt.showListItem(error, false, null, composer, 0, 6);
                        composer.p(false);
                    }
                    dd1.i(composer, jd3.b(identity, 16.0f));
                    // Approve gets a null click handler while a re-auth is required and mj3.l0
                    // holds for the entered value.
                    boolean disabledFlag = reauthType != null && mj3.l0((String) passwordRef.getValue());
                    ag1 confirmClick = null;
                    String approveLabel = LocaleFormatter.lookupTranslation("link.approve");
                    if (disabledFlag) {
                        composer.X(1470735191);
                        composer.p(false);
                    } else {
                        composer.X(1470746476);
                        boolean changed = composer.h(scope) | composer.f(confirmAction) | composer.f(denyAction);
                        Object cached = composer.L();
                        if (changed || cached == placeholder) {
                            // Kind 1 marks the approve action and kind 2 the deny action. Both
                            // share the same cache conditions.
                            cached = new LinkAction(scope, secondaryRef, passwordRef, busyRef, errorRef, confirmAction, denyAction, (byte) 1);
                            composer.g0(cached);
                        }
                        confirmClick = (ag1) cached;
                        composer.p(false);
                    }
                    boolean booleanValue = ((Boolean) busyRef.getValue()).booleanValue();
                    // The busy state is passed to the approve button separately from its handler.
                    ComposeComponentsKt.showButton(approveLabel, confirmClick, null, null, Boolean.valueOf(booleanValue), null, false, 0.0f, composer, 0, 236);
                    String denyLabel = PathRoundRect.spacerThenLookup(identity, 8.0f, composer, "link.deny");
                    // Deny has no click handler while busy.
                    if (((Boolean) busyRef.getValue()).booleanValue()) {
                        composer.X(1470906807);
                    } else {
                        composer.X(1470918123);
                        boolean changed = composer.h(scope) | composer.f(confirmAction) | composer.f(denyAction);
                        Object cached = composer.L();
                        if (changed || cached == placeholder) {
                            LinkAction action = new LinkAction(scope, secondaryRef, passwordRef, busyRef, errorRef, confirmAction, denyAction, (byte) 2);
                            composer.g0(action);
                            cached = action;
                        }
                        denyClick = (ag1) cached;
                    }
                    // One p(false) closes whichever of the two groups above was opened.
                    composer.p(false);
                    ComposeComponentsKt.showButton(denyLabel, denyClick, null, ButtonStyle.Secondary, false, null, false, 48.0f, composer, 12585984, 116);
                    // Closes the outer column opened by the first a0.
                    composer.p(true);
                } else {
                    // R runs when O declines to render. unit is still returned.
                    composer.R();
                }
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
