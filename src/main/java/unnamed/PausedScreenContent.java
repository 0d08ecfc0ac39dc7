package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import java.util.List;

import kotlin.Pair;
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
                    // Low two bits equal to 2 give needsWork false. shouldExecute then decides whether the
                    // body runs; when it does not, skipToGroupEnd is called instead.
                    boolean needsWork = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl current = (ComposerImpl) composer;
                    if (current.shouldExecute(forced, needsWork)) {
                        Alignment colorSpec = Alignment.CenterHorizontally;
                        MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, colorSpec, current, 48);
                        int hashCode = Long.hashCode(current.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = current.currentCompositionLocalMap();
                        IdentityModifier modifier = IdentityModifier.INSTANCE;
                        ModifierChain modifierChain = Layouts.materializeModifier(current, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Constructor;
                        // Opens the column node closed by p(true) near the end. With S set, the
                        // node comes from the factory through createNode; otherwise useNode is called. The
                        // setters below run on both paths.
                        current.startReusableNode();
                        if (current.inserting) {
                            current.createNode(nodeFactory);
                        } else {
                            current.useNode();
                        }
                        ComposeUpdater.set(current, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(current, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                        Integer integer = hashCode;
                        ComposeUpdater.set(current, ComposeUiNode.SetCompositeKeyHash, integer);
                        ComposeUpdater.reconcile(current, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(current, ComposeUiNode.SetModifier, modifierChain);
                        ComposeComponentsKt.IconCircle(IconResources.devices, 64.0F, true, current, 432, 0);
                        ComposeComponentsKt.TagPill(AuthScreens.spacerThenText(modifier, 14.0F, current, "paused.kicker"), false, true, current, 384, 2);
                        ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifier, 10.0F, current, "paused.title"), TextStyleDefaults.headline, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, new TextAlign(3), 0, 0L, null,
                                current, 384, 232);
                        Layouts.spacer(current, SizeModifiers.height(modifier, 8.0F));
                        Number deviceLimit = pause.deviceLimit;
                        String body;
                        // With no device limit, or when the template yields null, the no-limit
                        // body text is used. A limit of 3 passes formatPlural(3, "device") as the
                        // "devices" argument.
                        if (deviceLimit != null) {
                            Pair[] args = new Pair[1];
                            String devicesText = CityData.formatPlural(deviceLimit.intValue(), "device");
                            args[0] = new Pair("devices", devicesText);
                            body = CityData.formatTemplate("paused.body", args);
                            if (body == null) {
                                body = CityData.lookupTranslation("paused.bodyNoLimit");
                            }
                        } else {
                            body = CityData.lookupTranslation("paused.bodyNoLimit");
                        }
                        ComposeComponentsKt.AppText(body, TextStyleDefaults.body, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, new TextAlign(3), 0, 0L, null, current, 384, 232);
                        Layouts.spacer(current, SizeModifiers.height(modifier, 10.0F));
                        // Each startReplaceGroup call is closed by a matching end(false). This one brackets the
                        // loop, so the number of cards can vary between runs.
                        current.startReplaceGroup(-705250955);
                        for (DeviceEntry device : (List<DeviceEntry>) pause.activeDevices) {
                            PaddingValues padding = new PaddingValues(12.0F, 10.0F, 12.0F, 10.0F);
                            ComposeComponentsKt.GlassCard(0.0F, 196992, 27, ComposableLambdaImpl.rememberComposableLambda(891569843, new ComposeLambda3(device), current), current, null, null, padding, false);
                            Layouts.spacer(current, SizeModifiers.height(modifier, 8.0F));
                        }
                        current.end(false);
                        MutableState messageHolder = messageState;
                        String value = (String) messageHolder.getValue();
                        // Both branches open and close a block, using keys that differ by one. A
                        // message that appears or disappears then lands in a different block.
                        if (value == null) {
                            current.startReplaceGroup(-387165830);
                            current.end(false);
                        } else {
                            current.startReplaceGroup(-387165829);
                            ComposeComponentsKt.MessageBanner(value, false, null, current, 0, 6);
                            Layouts.spacerThenEnd(modifier, 10.0F, current, false);
                        }
                        String useLabel = AuthScreens.spacerThenText(modifier, 6.0F, current, "paused.use");
                        // Uses | rather than ||, so changedInstance runs for both scope and client on every
                        // pass. The action is rebuilt when either changes or when rememberedValue returns the
                        // key, meaning nothing is stored yet. Only scope and client are checked; a
                        // new holder alone does not rebuild it.
                        boolean inputsChanged = current.changedInstance(scope) | current.changedInstance(client);
                        Object useAction = current.rememberedValue();
                        MutableState enabledHolder = enabledState;
                        if (inputsChanged || useAction == key) {
                            useAction = new UseClickAction(scope, enabledHolder, messageHolder, client);
                            current.updateRememberedValue(useAction);
                        }
                        // Whether the button shows busy is read from enabledState on each pass.
                        ComposeComponentsKt.AppButton(useLabel, (Function0) useAction, null, null, (Boolean) enabledHolder.getValue(), null, false, 0.0F, current, 0, 236);
                        String useHint = AuthScreens.spacerThenText(modifier, 6.0F, current, "paused.useHint");
                        TextStyle hintStyle = TextStyleDefaults.caption;
                        ComposeComponentsKt.AppText(useHint, hintStyle, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, new TextAlign(3), 0, 0L, null, current, 384, 232);
                        // The premium button and its hint are drawn only when PurchaseChannel.Web differs
                        // from PurchaseChannel.None. Otherwise an empty block keeps the group pairs
                        // balanced.
                        if (PurchaseChannel.Web != PurchaseChannel.None) {
                            // Opens with key -386368044. The p(false) after the hint text closes
                            // it.
                            Layouts.spacerGroup(current, -386368044, modifier, 10.0F, current);
                            String premiumLabel = CityData.lookupTranslation("paused.premium");
                            Context context = this.context;
                            boolean contextChanged = current.changedInstance(context);
                            Function0 callbackRef = callback;
                            // The action is rebuilt when context or callback changes, or when
                            // nothing is stored yet.
                            boolean premiumInputsChanged = contextChanged | current.changed(callbackRef);
                            Object premiumAction = current.rememberedValue();
                            if (premiumInputsChanged || premiumAction == key) {
                                premiumAction = new UpsellAction(context, callbackRef, (byte) 2);
                                current.updateRememberedValue(premiumAction);
                            }
                            ComposeComponentsKt.AppButton(premiumLabel, (Function0) premiumAction, null, ColituButtonKind.Secondary, false, IconResources.featured, false, 0.0F, current, 3072, 212);
                            ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifier, 6.0F, current, "upsell.devicesHint"), hintStyle, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, new TextAlign(3), 0, 0L,
                                    null, current, 384, 232);
                            current.end(false);
                        } else {
                            current.startReplaceGroup(-385835650);
                            current.end(false);
                        }
                        current.end(true);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List list = CityData.supportedLanguages;
                    MutableState firstState = (MutableState) valueA;
                    MutableState secondState = (MutableState) valueB;
                    ComposeCoroutine actionHolder = (ComposeCoroutine) valueC;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean needsWork = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl current = (ComposerImpl) composer;
                    if (current.shouldExecute(forced, needsWork)) {
                        Function0 callbackRef = callback;
                        boolean callbackChanged = current.changed(callbackRef);
                        Object backAction = current.rememberedValue();
                        // The back action is rebuilt only when callback changes or nothing is
                        // stored yet, so e sees the same instance from pass to pass.
                        if (callbackChanged || backAction == key) {
                            backAction = new DelegatingSupplier(callbackRef, (byte) 3);
                            current.updateRememberedValue(backAction);
                        }
                        // zx3.e(false, backAction, current, 0, 1): the mask 1 leaves enabled at its default, true,
                        // which the stand-in's BackHandler does not read.
                        BackHandlerKt.BackHandler(true, (Function0) backAction, current, 0, 0);
                        ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(2123585759, new ReferralScreen(callbackRef, messageState, enabledState, firstState, secondState, actionHolder, context), current), current, 432, 1);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
