/*
 * Draws one of two composable bodies, chosen by variant. Variant 0 builds a column holding a row
 * (device icon, name, caption of platform, origin and formatted code), then a confirm title and
 * body, an optional mismatch banner, an optional re-auth field, an error banner, and approve and
 * deny buttons. The state holders passwordState, busyState, secondaryState and errorMessage decide
 * what is shown, and they are also handed to the LinkApprovalAction click handlers. Each handler
 * is remembered in the composer slot table and rebuilt when the scope or a callback changes.
 * Variant 1 installs a back handler around onConfirm and hosts ScreenContent2 inside
 * ScreenBackground, passing it the same state holders.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import com.belvetec.ang.colitu.design.ColituButtonKind;

/**
 * One class holds two content bodies. Constructor 0 stores a LinkRequest in info and a callback in
 * onDeny. Constructor 1 stores a Settings2 in info and an ComposeCoroutine in onDeny, so the casts in invoke()
 * hold only while variant matches the constructor that ran.
 */
public final class LinkApprovalContent implements Function2 {
    // Selects which of the two content bodies invoke() renders.
    public final byte variant;
    /**
     * Coroutine scope handed to every LinkApprovalAction in variant 0 and to ScreenContent2 in
     * variant 1, so any launched work runs in the caller's scope.
     */
    public final CoroutineScope callbacks;
    public final Object info;
    /**
     * In variant 0 this is passed to each click handler; in variant 1 it is wrapped for the back
     * handler and also passed to ScreenContent2.
     */
    public final Function0 onConfirm;
    public final Object onDeny;
    /**
     * Holds the re-auth field text as a String; a blank value keeps the approve button without a
     * click handler when re-auth is required.
     */
    public final MutableState passwordState;
    /**
     * Holds a Boolean; while true the re-auth field is disabled, the flag is passed to the approve
     * button, and the deny button gets no click handler.
     */
    public final MutableState busyState;
    /**
     * Read nowhere in this class; only forwarded to the actions and to ScreenContent2.
     */
    public final MutableState secondaryState;
    /**
     * Holds a nullable String; a non-null value is shown in an error-style MessageBanner under the
     * re-auth section.
     */
    public final MutableState errorMessage;

    /**
     * Variant-0 constructor: callback2 is the deny action that invoke() casts back to Function0.
     */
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
                List list = CityData.supportedLanguages;
                LinkRequest device = (LinkRequest) tObj;
                Function0 denyAction = (Function0) uObj;
                Composer base = (Composer) obj;
                int flags = (Integer) obj2;
                // The low two flag bits equal 2 only when nothing relevant changed, e.g. flags 2
                // or 6 give false while 0 or 3 give true; with bit 0 this lets shouldExecute skip
                // the body and fall through to skipToGroupEnd.
                boolean shouldRun = (flags & 3) != 2;
                int key = flags & 1;
                ComposerImpl composer = (ComposerImpl) base;
                if (composer.shouldExecute(key, shouldRun)) {
                    Arrangement alignment = Arrangement.Top;
                    Alignment colorSpec = Alignment.Start;
                    // Outer column, top-arranged and start-aligned, that holds the whole panel.
                    MeasurePolicy icon = MeasurePolicy.columnMeasurePolicy(alignment, colorSpec, composer, 0);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap themeScope = composer.currentCompositionLocalMap();
                    IdentityModifier identity = IdentityModifier.INSTANCE;
                    ModifierChain modifier = Layouts.materializeModifier(composer, identity);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefault = ComposeUiNode.Constructor;
                    // Every layout node follows the same order: start a reusable node, create it
                    // when inserting or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier; the order at 119 and 136 mirrors
                    // this one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localDefault);
                    } else {
                        composer.useNode();
                    }
                    Function2 iconSetter = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, iconSetter, icon);
                    Function2 themeSetter = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, themeSetter, themeScope);
                    Integer keyValue = compositeKey;
                    Function2 keySetter = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, keySetter, keyValue);
                    Function1 resetter = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, resetter);
                    Function2 modifierSetter = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, modifierSetter, modifier);
                    Alignment arrangement = Alignment.CenterVertically;
                    // Row with vertically centered children for the device header.
                    MeasurePolicy measured = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, arrangement, composer, 48);
                    int compositeKey1 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap themeScope1 = composer.currentCompositionLocalMap();
                    ModifierChain modifier1 = Layouts.materializeModifier(composer, identity);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localDefault);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, iconSetter, measured);
                    ComposeUpdater.set(composer, themeSetter, themeScope1);
                    ComposeUpdater.setCompositeKeyHash(compositeKey1, composer, keySetter, composer, resetter);
                    ComposeUpdater.set(composer, modifierSetter, modifier1);
                    ComposeComponentsKt.IconCircle(IconResources.devices, 48.0f, true, composer, 432, 0);
                    Layouts.spacer(composer, SizeModifiers.width(identity, 12.0f));
                    // Weight 1 with fill makes the inner text column take the row width left over
                    // after the 48 icon and 12 spacer.
                    WeightModifier painter = new WeightModifier(1.0f, true);
                    MeasurePolicy icon1 = MeasurePolicy.columnMeasurePolicy(alignment, colorSpec, composer, 0);
                    int compositeKey2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap themeScope2 = composer.currentCompositionLocalMap();
                    ModifierChain modifier2 = Layouts.materializeModifier(composer, painter);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localDefault);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, iconSetter, icon1);
                    ComposeUpdater.set(composer, themeSetter, themeScope2);
                    ComposeUpdater.setCompositeKeyHash(compositeKey2, composer, keySetter, composer, resetter);
                    ComposeUpdater.set(composer, modifierSetter, modifier2);
                    String name = device.getName();
                    String here = device.getHere();
                    String platform = device.getPlatform();
                    String reauthType = device.getReauthType();
                    String from = device.getFrom();
                    // A blank or whitespace-only name falls back to the translated unknown-device
                    // label.
                    ComposeComponentsKt.AppText(StringsKt.isBlank(name) ? CityData.lookupTranslation("link.unknownDevice") : name, TextStyleDefaults.headline, null, 0L, null, 2, 0L, null, composer, 196608, 220);
                    Layouts.spacer(composer, SizeModifiers.height(identity, 2.0f));
                    // Calling equals on platform needs getPlatform() to return non-null here; a
                    // null would throw before the blank check runs.
                    boolean isAndroid = platform.equals("android");
                    Function0 denyClick = null;
                    if (isAndroid) {
                        // A blank platform becomes null so filterNotNull drops it from the caption
                        // below.
                        platform = "Android TV";
                    } else if (StringsKt.isBlank(platform)) {
                        platform = null;
                    }
                    // Only null entries are removed, so a blank but non-null from still adds an
                    // empty part between separators; with platform "android" and from null the
                    // caption is "Android TV" plus " · " plus the formatted code.
                    ComposeComponentsKt.AppText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{platform, from, LinkCodes.formatCode(device.getCode())}), " \u00b7 ", "", "", -1, "...", null), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // The two ends close the inner column and then the row, so the content that
                    // follows lands in the outer column.
                    composer.end(true);
                    composer.end(true);
                    Layouts.spacer(composer, SizeModifiers.height(identity, 14.0f));
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("link.confirmTitle"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    Layouts.spacer(composer, SizeModifiers.height(identity, 6.0f));
                    String email = PreferenceStore.getString("user_email");
                    // A missing stored email becomes an empty string, so the template still gets
                    // an email value.
                    String emailOrEmpty = email == null ? "" : email;
                    String confirmBody = CityData.formatTemplate("link.confirmBody", new Pair("email", emailOrEmpty));
                    TextStyle bodyStyle = TextStyleDefaults.body;
                    ComposeComponentsKt.AppText(confirmBody, bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // The mismatch banner needs the warning flag and both from and here to be
                    // non-null and non-blank; each branch opens its own replace group key so their
                    // slots are never mixed.
                    if (device.getWarnOnMismatch() && from != null && !StringsKt.isBlank(from) && here != null && !StringsKt.isBlank(here)) {
                        composer.startReplaceGroup(1469026038);
                        Layouts.spacer(composer, SizeModifiers.height(identity, 12.0f));
                        ComposeComponentsKt.MessageBanner(CityData.formatTemplate("link.mismatch", new Pair("from", from), new Pair("here", here)), false, null, composer, 0, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1469247068);
                        composer.end(false);
                    }
                    CoroutineScope scope = callbacks;
                    Function0 confirmAction = onConfirm;
                    MutableState passwordRef = passwordState;
                    MutableState busyRef = busyState;
                    MutableState secondaryRef = secondaryState;
                    MutableState errorRef = errorMessage;
                    // The re-auth section appears only when reauthType is non-null; "password"
                    // selects password labels and input type 7, and any other value selects the
                    // MFA labels and input type 2.
                    if (reauthType != null) {
                        composer.startReplaceGroup(1469335697);
                        boolean isPassword = reauthType.equals("password");
                        Layouts.spacer(composer, SizeModifiers.height(identity, 14.0f));
                        ComposeComponentsKt.AppText(CityData.lookupTranslation(isPassword ? "link.reauthPassword" : "link.reauthMfa"), bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                        Layouts.spacer(composer, SizeModifiers.height(identity, 8.0f));
                        String passwordText = (String) passwordRef.getValue();
                        // The setter is created once, stored with g0, and returned by L on
                        // later passes.
                        Object cached = composer.rememberedValue();
                        if (cached == placeholder) {
                            cached = new ValueSetter(passwordRef, (byte) 13);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 passwordCallback = (Function1) cached;
                        String label = CityData.lookupTranslation(isPassword ? "auth.password" : "link.reauthCodeLabel");
                        int inputType = isPassword ? 7 : 2;
                        Object cachedAction;
                        // The cached action is rebuilt only when scope, confirmAction or
                        // denyAction changed, or nothing is cached yet.
                        boolean changed = composer.changedInstance(scope) | composer.changed(confirmAction) | composer.changed(denyAction);
                        cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == placeholder) {
                            cachedAction = new LinkApprovalAction(scope, secondaryRef, passwordRef, busyRef, errorRef, confirmAction, denyAction, (byte) 0);
                            composer.updateRememberedValue(cachedAction);
                        }
                        // This handler (action kind 0) is the field's action callback, and the
                        // field accepts input only while busyState is false.
                        ComposeComponentsKt.AppTextField(passwordText, passwordCallback, label, null, null, isPassword, inputType, 7, (Function0) cachedAction, null, null, null, !((Boolean) busyRef.getValue()).booleanValue(), false, 0L, null, null, 0.0f, null, composer, 12582960, 0, 519704);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1470330332);
                        composer.end(false);
                    }
                    // The null branch still opens and closes an empty group so the slot layout
                    // stays stable when the error appears or clears.
                    String error = (String) errorRef.getValue();
                    if (error == null) {
                        composer.startReplaceGroup(1470370600);
                        composer.end(false);
                    } else {
                        // spacerGroup opens replace group 1470370601 with a 12 spacer; the end
                        // call after the banner closes it.
                        Layouts.spacerGroup(composer, 1470370601, identity, 12.0f, composer);
                        ComposeComponentsKt.MessageBanner(error, true, null, composer, 0, 6);
                        composer.end(false);
                    }
                    Layouts.spacer(composer, SizeModifiers.height(identity, 16.0f));
                    // Approve is left without a handler when re-auth is required but the field is
                    // blank, e.g. reauthType "password" with text "  " sets disabledFlag and
                    // confirmClick stays null.
                    boolean disabledFlag = reauthType != null && StringsKt.isBlank((String) passwordRef.getValue());
                    Function0 confirmClick = null;
                    String approveLabel = CityData.lookupTranslation("link.approve");
                    if (disabledFlag) {
                        composer.startReplaceGroup(1470735191);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1470746476);
                        boolean changed = composer.changedInstance(scope) | composer.changed(confirmAction) | composer.changed(denyAction);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == placeholder) {
                            // Action kind 1 is the approve handler; it shares the scope, callbacks
                            // and state holders with the other two kinds.
                            cached = new LinkApprovalAction(scope, secondaryRef, passwordRef, busyRef, errorRef, confirmAction, denyAction, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        confirmClick = (Function0) cached;
                        composer.end(false);
                    }
                    // The busy flag is read again at each composition, so the button follows
                    // busyState changes.
                    boolean booleanValue = ((Boolean) busyRef.getValue()).booleanValue();
                    ComposeComponentsKt.AppButton(approveLabel, confirmClick, null, null, booleanValue, null, false, 0.0f, composer, 0, 236);
                    // spacerThenText adds an 8 spacer under the approve button, and its returned
                    // string is used as the deny label.
                    String denyLabel = AuthScreens.spacerThenText(identity, 8.0f, composer, "link.deny");
                    // While busy, denyClick stays null; both branches are closed by the single end
                    // call after this block.
                    if (((Boolean) busyRef.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1470906807);
                    } else {
                        composer.startReplaceGroup(1470918123);
                        boolean changed = composer.changedInstance(scope) | composer.changed(confirmAction) | composer.changed(denyAction);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == placeholder) {
                            // Action kind 2 is the deny handler; like the others it is reused
                            // until the scope or a callback changes.
                            LinkApprovalAction action = new LinkApprovalAction(scope, secondaryRef, passwordRef, busyRef, errorRef, confirmAction, denyAction, (byte) 2);
                            composer.updateRememberedValue(action);
                            cached = action;
                        }
                        denyClick = (Function0) cached;
                    }
                    composer.end(false);
                    // Deny uses the secondary button kind and the 48 value passed in the size
                    // argument position.
                    ComposeComponentsKt.AppButton(denyLabel, denyClick, null, ColituButtonKind.Secondary, false, null, false, 48.0f, composer, 12585984, 116);
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0.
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
                    // The back-press wrapper is rebuilt only when onConfirm changes; otherwise the
                    // remembered instance is reused.
                    boolean changed = composer.changed(confirmAction);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == placeholder) {
                        cached = new DelegatingSupplier(confirmAction, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    // The handler is always enabled, so a back press while this screen is shown
                    // goes to the onConfirm wrapper.
                    BackHandlerKt.BackHandler(true, (Function0) cached, composer, 0, 0);
                    // The remembered composable lambda under key 280751233 holds a ScreenContent2
                    // built from the client, settings, scope, onConfirm and all four state
                    // holders.
                    ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(280751233, new ScreenContent2(client, settings, this.callbacks, confirmAction, this.passwordState, this.busyState, this.secondaryState, this.errorMessage), composer), composer, 432, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
