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
                    // Low two bits equal to 2 give needsWork false. O then decides whether the
                    // body runs; when it does not, R is called instead.
                    boolean needsWork = (changed & 3) != 2;
                    int forced = changed & 1;
                    th1 current = (th1) composer;
                    if (current.O(forced, needsWork)) {
                        ColorSpec colorSpec = LayoutAlignments.ALPHA_ZERO;
                        IconResource columnPolicy = ColumnLayout.create(sp.d, colorSpec, current, 48);
                        int hashCode = Long.hashCode(current.T);
                        ThemeScope localMap = current.l();
                        IdentityModifier modifier = IdentityModifier.INSTANCE;
                        ModifierChain modifierChain = zx3.N(current, modifier);
                        ApplierHolder.applier.getClass();
                        CompositionLocalDefault nodeFactory = ComposeLocals.CONSTRUCTOR;
                        // Opens the column node closed by p(true) near the end. With S set, the
                        // node comes from the factory through k; otherwise j0 is called. The
                        // setters below run on both paths.
                        current.a0();
                        if (current.S) {
                            current.k(nodeFactory);
                        } else {
                            current.j0();
                        }
                        ComposeUpdater.set(current, ComposeLocals.SET_LAYOUT, columnPolicy);
                        ComposeUpdater.set(current, ComposeLocals.SET_LOCALS, localMap);
                        Integer integer = hashCode;
                        ComposeUpdater.set(current, ComposeLocals.SET_KEY_HASH, integer);
                        ComposeUpdater.ensure(current, ComposeLocals.REUSE_HOOK);
                        ComposeUpdater.set(current, ComposeLocals.SET_MODIFIER, modifierChain);
                        ComposeComponentsKt.icon(PathCircle.HEADER_ICON, 64.0F, true, current, 432, 0);
                        ComposeComponentsKt.caption(PathRoundRect.spacedText(modifier, 14.0F, current, "paused.kicker"), false, true, current, 384, 2);
                        ComposeComponentsKt.text(PathRoundRect.spacedText(modifier, 10.0F, current, "paused.title"), TextStyleDefaults.TITLE, SizeModifiers.fillWidth(modifier, 1.0F), 0L, new Insets2(3), 0, 0L, null,
                                current, 384, 232);
                        dd1.i(current, SizeModifiers.height(modifier, 8.0F));
                        Number deviceLimit = pause.deviceLimit;
                        String body;
                        // With no device limit, or when the template yields null, the no-limit
                        // body text is used. A limit of 3 passes formatPlural(3, "device") as the
                        // "devices" argument.
                        if (deviceLimit != null) {
                            dm2[] args = new dm2[1];
                            String devicesText = LocaleFormatter.formatPlural(deviceLimit.intValue(), "device");
                            args[0] = new dm2("devices", devicesText);
                            body = LocaleFormatter.formatTemplate("paused.body", args);
                            if (body == null) {
                                body = LocaleFormatter.lookupTranslation("paused.bodyNoLimit");
                            }
                        } else {
                            body = LocaleFormatter.lookupTranslation("paused.bodyNoLimit");
                        }
                        ComposeComponentsKt.text(body, TextStyleDefaults.BODY, SizeModifiers.fillWidth(modifier, 1.0F), 0L, new Insets2(3), 0, 0L, null, current, 384, 232);
                        dd1.i(current, SizeModifiers.height(modifier, 10.0F));
                        // Each X call is closed by a matching p(false). This one brackets the
                        // loop, so the number of cards can vary between runs.
                        current.X(-705250955);
                        for (DeviceEntry device : (List<DeviceEntry>) pause.devices) {
                            Padding padding = new Padding(12.0F, 10.0F, 12.0F, 10.0F);
                            ComposeComponentsKt.card(0.0F, 196992, 27, EnumEntriesFactory.composableLambda(891569843, new ComposeLambda3(device), current), current, null, null, padding, false);
                            dd1.i(current, SizeModifiers.height(modifier, 8.0F));
                        }
                        current.p(false);
                        od2 messageHolder = messageState;
                        String value = (String) messageHolder.getValue();
                        // Both branches open and close a block, using keys that differ by one. A
                        // message that appears or disappears then lands in a different block.
                        if (value == null) {
                            current.X(-387165830);
                            current.p(false);
                        } else {
                            current.X(-387165829);
                            ComposeComponentsKt.banner(value, false, null, current, 0, 6);
                            PathRoundRect.spaceAndEnd(modifier, 10.0F, current, false);
                        }
                        String useLabel = PathRoundRect.spacedText(modifier, 6.0F, current, "paused.use");
                        // Uses | rather than ||, so h runs for both scope and client on every
                        // pass. The action is rebuilt when either changes or when L returns the
                        // key, meaning nothing is stored yet. Only scope and client are checked; a
                        // new holder alone does not rebuild it.
                        boolean inputsChanged = current.h(scope) | current.h(client);
                        Object useAction = current.L();
                        od2 enabledHolder = enabledState;
                        if (inputsChanged || useAction == key) {
                            useAction = new UseClickAction(scope, enabledHolder, messageHolder, client);
                            current.g0(useAction);
                        }
                        // Whether the button is enabled is read from enabledState on each pass.
                        ComposeComponentsKt.button(useLabel, (Callback) useAction, null, null, (Boolean) enabledHolder.getValue(), null, false, 0.0F, current, 0, 236);
                        String useHint = PathRoundRect.spacedText(modifier, 6.0F, current, "paused.useHint");
                        js3 hintStyle = TextStyleDefaults.HINT;
                        ComposeComponentsKt.text(useHint, hintStyle, SizeModifiers.fillWidth(modifier, 1.0F), 0L, new Insets2(3), 0, 0L, null, current, 384, 232);
                        // The premium button and its hint are drawn only when Features.Web differs
                        // from Features.None. Otherwise an empty block keeps the X and p pairs
                        // balanced.
                        if (Features.Web != Features.None) {
                            // Opens with key -386368044. The p(false) after the hint text closes
                            // it.
                            PathRoundRect.startAndSpace(current, -386368044, modifier, 10.0F, current);
                            String premiumLabel = LocaleFormatter.lookupTranslation("paused.premium");
                            Context context = this.context;
                            boolean contextChanged = current.h(context);
                            Callback callbackRef = callback;
                            // The action is rebuilt when context or callback changes, or when
                            // nothing is stored yet.
                            boolean premiumInputsChanged = contextChanged | current.f(callbackRef);
                            Object premiumAction = current.L();
                            if (premiumInputsChanged || premiumAction == key) {
                                premiumAction = new UpsellAction(context, callbackRef, (byte) 2);
                                current.g0(premiumAction);
                            }
                            ComposeComponentsKt.button(premiumLabel, (Callback) premiumAction, null, ButtonStyle.Secondary, false, PathCircle.BUTTON_ICON, false, 0.0F, current, 3072, 212);
                            ComposeComponentsKt.text(PathRoundRect.spacedText(modifier, 6.0F, current, "upsell.devicesHint"), hintStyle, SizeModifiers.fillWidth(modifier, 1.0F), 0L, new Insets2(3), 0, 0L,
                                    null, current, 384, 232);
                            current.p(false);
                        } else {
                            current.X(-385835650);
                            current.p(false);
                        }
                        current.p(true);
                    } else {
                        current.R();
                    }
                    return unit;
                }
            default:
                {
                    List list = LocaleFormatter.supportedLanguages;
                    od2 firstState = (od2) valueA;
                    od2 secondState = (od2) valueB;
                    ActionHolder actionHolder = (ActionHolder) valueC;
                    ComposeBase composer = (ComposeBase) composerObject;
                    int changed = (Integer) changedObject;
                    boolean needsWork = (changed & 3) != 2;
                    int forced = changed & 1;
                    th1 current = (th1) composer;
                    if (current.O(forced, needsWork)) {
                        Callback callbackRef = callback;
                        boolean callbackChanged = current.f(callbackRef);
                        Object backAction = current.L();
                        // The back action is rebuilt only when callback changes or nothing is
                        // stored yet, so e sees the same instance from pass to pass.
                        if (callbackChanged || backAction == key) {
                            backAction = new DelegatingSupplier(callbackRef, (byte) 3);
                            current.g0(backAction);
                        }
                        zx3.e(false, (Callback) backAction, current, 0, 1);
                        ComposeComponentsKt.screen(null, false, EnumEntriesFactory.composableLambda(2123585759, new ReferralScreen(callbackRef, messageState, enabledState, firstState, secondState, actionHolder, context), current), current, 432, 1);
                    } else {
                        current.R();
                    }
                    return unit;
                }
        }
    }
}
