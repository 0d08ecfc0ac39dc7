package unnamed;

import com.belvetec.ang.colitu.data.ColituDevice;
import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import com.belvetec.ang.colitu.l10n.ColituLoc;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The shell's Account tab: the account's devices (this one first; each can be removed, this one's
 * removal signs out; a paused one can be activated) and the sign-out row, which opens the shell's confirmation (its screenState);
 * the dialog and its SignOutLambda belong to MainScaffold.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** The tab's content; [signOutConfirm] is the shell's state that shows the sign-out confirmation. */
    public static void AccountTab(ComposeCoroutine client, MutableState signOutConfirm, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startReplaceGroup(-1130428671);
        Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 16.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            AccountDevices(client, inner);
            AccountSettings.AccountSettingsSlots(client, inner);
            boolean stateChanged = inner.changed(signOutConfirm);
            Object openConfirm = inner.rememberedValue();
            if (stateChanged || openConfirm == DefaultPlaceholder.INSTANCE) {
                openConfirm = (Function0) () -> {
                    signOutConfirm.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                inner.updateRememberedValue(openConfirm);
            }
            // Defaults 0xF4: the button's own modifier, loading, icon, width and height.
            ComposeComponentsKt.AppButton(CityData.translate("account.signOut"), (Function0) openConfirm, null,
                    ColituButtonKind.Danger, false, null, false, 0.0F, inner, 0, 0xF4);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The device list, this device first: loaded again whenever a removal or an activation bumps the
     * reload count. Each row is the first commit's (DeviceRow): a paused device's "activate"
     * (AccountActivation) and the remove button (AccountDeviceRemove).
     */
    static void AccountDevices(ComposeCoroutine client, ComposerImpl composer) {
        composer.startReplaceGroup(-1130428672);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(Collections.emptyList()), SnapshotStateKt.mutableStateOf(0)};
            composer.updateRememberedValue(remembered);
        }
        MutableState devices = ((MutableState[]) remembered)[0];
        MutableState reloads = ((MutableState[]) remembered)[1];
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
        EffectsKt.LaunchedEffect(reloads.getValue(), new AccountDevicesLoad(devices), composer, 0);
        for (Object each : (List) devices.getValue()) {
            ConfigItem item = (ConfigItem) each;
            composer.startReplaceGroup(item.id.hashCode());
            Function0 activate = () -> {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountActivator(item, client, reloads, null));
                return Unit.INSTANCE;
            };
            Function0 remove = () -> {
                ColituDevice device = new ColituDevice(item.id, item.name, item.currentDevice, item.lastSeen, item.platform);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountDeviceRemove(client, device, reloads));
                return Unit.INSTANCE;
            };
            DeviceRow(IconResources.devices, item, activate, remove, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * ScreenLambda2 kind 1, moved word for word (the class hands on to it): a device row with its
     * icon, name, the chips (this device, paused, last seen), a paused device's "activate" link
     * (callback2) and the remove button (callback3).
     */
    public static Object DeviceRow(ImageVector configValueProvider, ConfigItem configItem, Function0 callback2, Function0 callback3, Composer composeBase, int intValue2) {
        ModifierChain modifierRoot = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Arrangement rowStart = Arrangement.Start;
        Alignment centerVertically = Alignment.CenterVertically;
        boolean z2 = (intValue2 & 3) != 2;
        ComposerImpl composer2 = (ComposerImpl) composeBase;
        if (composer2.shouldExecute(intValue2 & 1, z2)) {
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(rowStart, centerVertically, composer2, 48);
            int i4 = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals4 = composer2.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer2, modifierRoot);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer2, setLocals, currentLocals4);
            Integer keyHash = i4;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer2, setKeyHash, keyHash);
            Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer2, resetModifier);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer2, setModifier, materialized);
            ComposeComponentsKt.IconCircle(configValueProvider, 0.0F, false, composer2, 0, 6);
            Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 12.0F));
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
            int i5 = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals5 = composer2.currentCompositionLocalMap();
            ModifierChain materialized2 = Layouts.materializeModifier(composer2, weightModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer2, setLocals, currentLocals5);
            ComposeUpdater.setCompositeKeyHash(i5, composer2, setKeyHash, composer2, resetModifier);
            ComposeUpdater.set(composer2, setModifier, materialized2);
            String str = configItem.name;
            boolean z3 = configItem.currentDevice;
            boolean z4 = configItem.paused;
            ComposeComponentsKt.AppText(str, TextStyleDefaults.label, null, 0L, null, 2, 0L, null, composer2, 196608, 220);
            // A null lastSeen and text that Instant.parse rejects both end up as null, so
            // bad text hides the last-seen label instead of failing the row. Any Throwable
            // from parsing is caught, not just parse errors.
            String str2 = configItem.lastSeen;
            Instant instant;
            if (str2 != null) {
                Object parsed;
                try {
                    parsed = Instant.parse(str2);
                } catch (Throwable e1) {
                    parsed = new Failure(e1);
                }
                instant = (Instant) (parsed instanceof Failure ? null : parsed);
            } else {
                instant = null;
            }
            // The status row is built only when there is something to show: the current
            // device, a paused item, or a parsed last-seen time. Otherwise an empty group
            // with its own key takes its place, so switching between the two does not
            // reuse the other side's slots.
            if (!z3 && !z4 && instant == null) {
                composer2.startReplaceGroup(-1569311422);
                composer2.end(false);
            } else {
                Layouts.spacerGroup(composer2, -1570043704, modifierRoot, 4.0F, composer2);
                MeasurePolicy rowPolicy2 = MeasurePolicy.rowMeasurePolicy(rowStart, centerVertically, composer2, 48);
                int i6 = Long.hashCode(composer2.compoundKeyHash);
                PersistentCompositionLocalMap currentLocals6 = composer2.currentCompositionLocalMap();
                ModifierChain materialized3 = Layouts.materializeModifier(composer2, modifierRoot);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = ComposeUiNode.Constructor;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, rowPolicy2);
                ComposeUpdater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, currentLocals6);
                Integer keyHash2 = i6;
                ComposeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, keyHash2);
                ComposeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized3);
                // Chips follow a fixed order: this device, then paused, then last seen,
                // each chip followed by an 8 spacer. The empty else groups carry their own
                // keys, so one chip appearing does not shift the slots of the others.
                if (z3) {
                    composer2.startReplaceGroup(677881292);
                    ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("account.thisDevice"), null, null, composer2, 0, 6);
                    Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 8.0F));
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(678026403);
                    composer2.end(false);
                }
                if (z4) {
                    composer2.startReplaceGroup(678078173);
                    ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("account.paused"), BadgeTone.Warning, null, composer2, 48, 4);
                    Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 8.0F));
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(678237699);
                    composer2.end(false);
                }
                // The keys 678277161 and 678277162 differ by one but must stay distinct:
                // one marks the absent last-seen text, the other the present one.
                if (instant == null) {
                    composer2.startReplaceGroup(678277161);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(678277162);
                    Pair[] pairs = new Pair[1];
                    String date = CityData.formatDate(instant);
                    pairs[0] = new Pair("date", date);
                    // formatTemplate receives one named pair, date, holding the formatDate
                    // result for the parsed instant.
                    ComposeComponentsKt.AppText(CityData.formatTemplate("account.lastSeen", pairs), TextStyleDefaults.body, null, 0L, null, 1, 0L, null, composer2, 196608, 220);
                    composer2.end(false);
                }
                composer2.end(true);
                composer2.end(false);
            }
            composer2.end(true);
            // The activate link appears only for paused items and calls callback2, which
            // is arg0. The remove button below calls callback3, which is arg3. The
            // constructor's argument order therefore decides which action each button
            // runs.
            if (z4) {
                composer2.startReplaceGroup(-1806389789);
                ComposeComponentsKt.LinkButton(CityData.lookupTranslation("account.activate"), callback2, null, null, 0L, composer2, 0, 28);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1806308104);
                composer2.end(false);
            }
            ModifierChain removeModifier = ComposeComponentsKt.pressable(DrawModifiers.clip(SizeModifiers.size(modifierRoot, 40.0F), Shapes.circle), callback3, 0.0F, 0.0F, composer2, 0, 30);
            MeasurePolicy alignmentState3 = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int i7 = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals7 = composer2.currentCompositionLocalMap();
            ModifierChain materialized4 = Layouts.materializeModifier(composer2, removeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor3 = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, alignmentState3);
            ComposeUpdater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, currentLocals7);
            Integer keyHash3 = i7;
            ComposeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, keyHash3);
            ComposeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized4);
            Layouts.Icon(IconResources.remove, ColorValues.textMuted, 20.0F, null, CityData.lookupTranslation("account.remove"), composer2, 384, 8);
            composer2.end(true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
