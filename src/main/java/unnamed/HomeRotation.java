/*
 * Builds the home tab's exit row in Compose. ExitInfo picks what to show from the connection
 * model: nothing, a multihop entry-to-exit line, a note that rotation needs another transport, or
 * RotationCountdown for an active rotation. RotationCountdown draws the exit's flag and a caption
 * counting down to the rotation's switch time, using a clock held in remembered state and handed
 * to a RotationClock effect. Each function opens a restart group, skips its body when the changed
 * flags allow, and on every way out hands an ExitInfoRestart to the scope endRestartGroup returns,
 * so the runtime can re-run the same function with the same argument.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home tab's exit row: ExitInfo (a multihop connection's entry and exit; else the rotation's note or its
 * countdown) and RotationCountdown, moved word for word out of Closeables (which hands on to them) so that they
 * build without the rest of that file; R8's names renamed as the alias map in ComposerImpl says (l20 and bl1 are
 * their restart blocks, ExitInfoRestart; pl1 kind 0 the countdown's clock, RotationClock).
 */
public final class HomeRotation {
    private HomeRotation() {
    }

    /**
     * Draws nothing when the rotation has no exit or no switch time. Otherwise it draws a spacer,
     * then a row with the exit's flag and a one-weight caption that is either the time left or the
     * "due" text.
     */
    public static final void RotationCountdown(RotationInfo info, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-606607796);
        // The 4 bit marks a new info instance and 2 an unchanged one; these are OR'ed with the
        // caller's bits. For example, with changed 0 and the same info, dirty is 2, so (dirty & 3)
        // != 2 is false and the body may be skipped.
        int dirty = (impl.changedInstance(info) ? 4 : 2) | changed;
        RecomposeScopeImpl scope;
        ExitInfoRestart update;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            Endpoint exit = info.exit;
            // Even on an early return the restart group must be closed and a restart block set.
            // Kinds 0 and 1 only record which exit was taken.
            if (exit == null) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    update = new ExitInfoRestart(info, changed, (byte) 0);
                    scope.block = update;
                    return;
                }
                return;
            }
            Instant switchAt = info.switchAt;
            if (switchAt == null) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    update = new ExitInfoRestart(info, changed, (byte) 1);
                    scope.block = update;
                    return;
                }
                return;
            }
            Object remembered = impl.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // The clock is seeded once with the current time shifted by the clock offset and kept in
                // remembered state. The remembered ticker is handed to LaunchedEffect with switchAt as
                // its key.
                Instant instant = Instant.now().plusMillis(PlanScreens.clockOffsetMillis);
                instant.getClass();
                remembered = SnapshotStateKt.mutableStateOf(instant);
                impl.updateRememberedValue(remembered);
            }
            MutableState now = (MutableState) remembered;
            // The ticker object is created only on first composition, so every recomposition
            // passes the same instance to the effect.
            Object ticker = impl.rememberedValue();
            if (ticker == empty) {
                ticker = new RotationClock(now, null);
                impl.updateRememberedValue(ticker);
            }
            EffectsKt.launchedEffect(impl, (Function2) ticker, switchAt);
            // Measured from the remembered clock, not the wall clock. A zero or negative result
            // means the switch is due.
            Duration duration = Duration.between((Instant) now.getValue(), switchAt);
            List places = Places.all;
            String exitName = Places.name(exit.cityCode(), exit.countryCode);
            // The country code is appended only when it differs from the city code. A city code
            // "X" with country "Y" gives the place name followed by " (Y)".
            if (exit.countryCode != null && !exit.cityCode().equals(exit.countryCode)) {
                exitName = exitName + " (" + exit.countryCode + ")";
            }
            IdentityModifier base = IdentityModifier.INSTANCE;
            Layouts.spacer(impl, SizeModifiers.height(base, 10.0F));
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
            // The composer's long key hash is folded to an int because that is what the
            // SetCompositeKeyHash setter is given.
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, base);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // Opens a node group: startReusableNode, then createNode(factory) while inserting or useNode
            // otherwise, then the five setters in this order. The matching end(true) closes the group.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            // The flag is drawn with the raw country code, which may be null.
            ComposeComponentsKt.CountryFlag(exit.countryCode, 22.0F, impl, 48);
            Layouts.spacer(impl, SizeModifiers.width(base, 10.0F));
            String text;
            if (!duration.isNegative() && !duration.isZero()) {
                Pair exitArg = new Pair("exit", exitName);
                long seconds;
                if (duration.isNegative()) {
                    seconds = 0L;
                } else {
                    seconds = duration.getSeconds();
                }
                Pair[] args = new Pair[2];
                args[0] = exitArg;
                // Minutes are not padded but seconds are. For a duration of 125 s, seconds is 125,
                // which gives "2" and "05", so the time reads "2:05".
                String time = seconds / 60L + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds % 60L)}, 1));
                args[1] = new Pair("time", time);
                text = CityData.formatTemplate("rotation.home", args);
            } else {
                // Reached when the duration is zero or negative, so the caption says the switch is
                // due and shows no time.
                text = CityData.formatTemplate("rotation.homeDue", new Pair("exit", exitName));
            }
            ComposeComponentsKt.AppText(text, TextStyleDefaults.caption, new WeightModifier(1.0F, true), ColorValues.textMuted, null, 2, 0L, null, impl, 196608, 208);
            // Closes the node group opened by startReusableNode above. The restart group is closed
            // after this.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Kind 2 is the normal exit, reached after a full draw or a skip.
        update = new ExitInfoRestart(info, changed, (byte) 2);
        scope.block = update;
    }

    /**
     * Draws nothing while disconnected. When connected, a multihop server gives a row of entry
     * flag, chevron and exit flag with a "multihop.home" caption. Otherwise, if rotation is
     * enabled, it shows either the transport note or the countdown.
     */
    public static final void ExitInfo(ComposeCoroutine model, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(273422378);
        // Same dirty scheme as RotationCountdown: 4 for a new model instance, 2 for the same one.
        int dirty = (impl.changedInstance(model) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            if (!model.isConnected()) {
                RecomposeScopeImpl scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ExitInfoRestart(model, changed, (byte) 3);
                    return;
                }
                return;
            }
            // A null server leaves multihop null, so the code falls through to the rotation checks
            // instead of failing.
            Server server = model.connectedServer();
            Multihop multihop;
            if (server != null) {
                multihop = server.multihop;
            } else {
                multihop = null;
            }
            IdentityModifier base = IdentityModifier.INSTANCE;
            if (multihop != null) {
                Endpoint exit = multihop.exit;
                String exitCountry = exit.countryCode;
                Endpoint entry = multihop.entry;
                String entryCountry = entry.countryCode;
                Layouts.spacerGroup(impl, -2026709311, base, 10.0F, impl);
                Alignment centerVertically = Alignment.CenterVertically;
                MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
                ModifierChain materialized = Layouts.materializeModifier(impl, base);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Constructor;
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy);
                ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
                Integer integer = hashCode;
                ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
                ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
                ComposeComponentsKt.CountryFlag(entryCountry, 22.0F, impl, 48);
                Layouts.spacer(impl, SizeModifiers.width(base, 4.0F));
                Layouts.Icon(AppIcons.chevron, ColorValues.textMuted, 12.0F, null, null, impl, 384, 24);
                Layouts.spacer(impl, SizeModifiers.width(base, 4.0F));
                ComposeComponentsKt.CountryFlag(exitCountry, 22.0F, impl, 48);
                Layouts.spacer(impl, SizeModifiers.width(base, 10.0F));
                // The flags above were given the raw codes. A null country code is replaced by the
                // city's place name only for the caption text, so this must come after the flags
                // are drawn.
                if (entryCountry == null) {
                    List places = Places.all;
                    entryCountry = Places.name(entry.cityCode(), null);
                }
                Pair entryArg = new Pair("entry", entryCountry);
                if (exitCountry == null) {
                    List places = Places.all;
                    exitCountry = Places.name(exit.cityCode(), null);
                }
                ComposeComponentsKt.AppText(CityData.formatTemplate("multihop.home", entryArg, new Pair("exit", exitCountry)), TextStyleDefaults.caption, new WeightModifier(1.0F, true), ColorValues.textMuted, null, 2, 0L,
                        null, impl, 196608, 208);
                // end(true) closes the row's node group. end(false) then closes the group that
                // spacerGroup opened under its key.
                impl.end(true);
                impl.end(false);
                RecomposeScopeImpl scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ExitInfoRestart(model, changed, (byte) 4);
                    return;
                }
                return;
            }
            // An empty replace group with its own key. It keeps the group layout apart from the
            // multihop branch's, so switching between the two reconciles cleanly.
            impl.startReplaceGroup(-2025918408);
            impl.end(false);
            if (!model.rotationEnabled()) {
                RecomposeScopeImpl scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ExitInfoRestart(model, changed, (byte) 5);
                    return;
                }
                return;
            }
            RotationInfo rotation = (RotationInfo) model.rotation.getValue();
            String transport;
            // A null transport counts as allowed. Any other transport, for example "wireguard",
            // gets the note; "vless-reality" and "vless-xhttp" go on to the countdown check.
            if (model.transport() != null && !"vless-reality".equals(transport = model.transport()) && !"vless-xhttp".equals(transport)) {
                Layouts.spacerGroup(impl, -2025777792, base, 10.0F, impl);
                ComposeComponentsKt.AppText(CityData.translate("rotation.needsVless"), TextStyleDefaults.caption, null, 0L, null, 2, 0L, null, impl, 196608, 220);
                impl.end(false);
            } else if (rotation != null && rotation.active) {
                impl.startReplaceGroup(-2025618700);
                RotationCountdown(rotation, impl, 8);
                impl.end(false);
            } else {
                // An empty group, so each of the three rotation branches has a distinct group key
                // even when it draws nothing.
                impl.startReplaceGroup(-2025584104);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        // Kind 6 is the fall-through exit, after the rotation branches or a skip.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ExitInfoRestart(model, changed, (byte) 6);
        }
    }
}

/** Restart blocks of HomeRotation.RotationCountdown (bl1 in the decompiled file, kinds 0–2) and ExitInfo (l20, kinds 3–6). */
final class ExitInfoRestart implements Function2 {
    /**
     * Holds a RotationInfo for kinds 0–2 and a ComposeCoroutine for kinds 3–6. The cast in invoke
     * depends on this pairing.
     */
    private final Object subject;
    /**
     * The caller's original changed flags, saved so the re-run starts from the same flags.
     */
    private final int changed;
    /**
     * Only separates the two functions (up to 2 or above). Within one function, every kind re-runs
     * it in the same way.
     */
    private final byte kind;

    ExitInfoRestart(Object subject, int changed, byte kind) {
        this.subject = subject;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets bit 1 of the saved flags. The re-run passes it as shouldExecute's first argument
        // (dirty & 1) before the normal adjustment by updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (kind <= 2) {
            HomeRotation.RotationCountdown((RotationInfo) subject, (Composer) composer, flags);
        } else {
            HomeRotation.ExitInfo((ComposeCoroutine) subject, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
