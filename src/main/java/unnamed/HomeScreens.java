/*
 * Renders a VPN client's home tab and its cards as Compose-style composables. HomeScreen picks one
 * of three outputs. It shows a centred loading spinner while the model is loading and has no
 * servers, TvHomeContent on TV, or otherwise a scrolling ScreenColumn that hosts HomeContent.
 * Before choosing, it works out the subtitle from the connection state, its phase and whether a
 * plan is present. Each restartable function turns the caller's changed flags into a dirty mask of
 * three-bit slots, one per parameter, starting at bit 1. It skips its body when every slot reads
 * unchanged, and it ends by storing a restart block that calls it again with changed | 1. Parents
 * pass children shifted copies of their own slots, so a child can reuse a comparison the parent
 * has already made.
 */
package unnamed;

import android.content.res.Configuration;

import com.belvetec.ang.colitu.app.ConnectPhase;
import com.belvetec.ang.colitu.app.VpnStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.belvetec.ang.colitu.design.PowerState;
import kotlin.Unit;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The shell's home tab: HomeScreen (its body is HomeContent: the power button with the elapsed
 * timer, the connection status, the speed cards, the server card and the simple layout's footer)
 * and the cards it calls: ServerCard, GeckoServerCard, SpeedStat, ElapsedTimer and
 * AdvancedModeButton, moved word for word out of Closeables (which hands on to them) so that they
 * build without the rest of that file; ScreenColumn (hj.s) and appear (the cards' entrance) are
 * written for them. The other cards (TvHomeContent, PlanCard, QuickServers, QuickServerChip,
 * HomeHintCard, LinkBanner, ExitInfo, RotationCountdown) stay in Closeables until their models
 * come in.
 */
public final class HomeScreens {
    /**
     * Private so the class only serves as a holder for static composables.
     */
    private HomeScreens() {
    }

    /**
     * The home cards' entrance (Widgets.withBackdrop in HomeContent's build): each card fades and slides
     * in after delayMs by offsetDp. Only drawing changes, and the stand-in draws nothing, so the
     * modifier is handed back as it is.
     */
    public static final ModifierChain appear(int delayMs, int offsetDp, Composer composer, ModifierChain modifier) {
        // No group is opened and no state is remembered, so calling this leaves the composer's
        // group sequence untouched and callers can keep chaining onto the returned modifier.
        return modifier;
    }

    /**
     * The home tab's scrolling column (hj.s in the decompiled file): fills the tab, scrolls, centres
     * its children horizontally and hands content the column's scope. topPadding goes above it.
     */
    public static final void ScreenColumn(float topPadding, ComposableLambdaImpl content, Composer composer, int changed) {
        // A plain replace group rather than a restart group: ScreenColumn never skips on its own
        // and recomposes whenever its caller does.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1530371528);
        // The modifier order puts the padding inside the scroll container, so the padding scrolls
        // with the content. The padding is 20 on each side, topPadding on top and 24 at the
        // bottom.
        ModifierChain modifier = PaddingKt.paddingEach(ScrollKt.verticalScroll(SizeModifiers.fillMaxSize, ScrollKt.rememberScrollState(impl), true), 20.0F, topPadding, 20.0F, 24.0F);
        // changed >> 3 & 0xe moves the caller's content slot (bits 4–6) down to the lambda's first
        // slot. For example, HomeScreen passes 48, and 48 >> 3 & 0xe = 6.
        Layouts.Column(modifier, Arrangement.Top, Alignment.CenterHorizontally, (c, f) -> content.invoke(ColumnScopeInstance.INSTANCE, c, changed >> 3 & 0xe), impl);
        impl.end(false);
    }

    public static final void HomeScreen(ComposeCoroutine model, Function0 onToggle, Function0 onServers, Function0 onPlan, Function0 onSettings, Function0 onPassport, Function0 onAdvancedSettings,
            Function0 onShare, Function0 onLink, Composer composer, int changed) {
        // getClass() throws NullPointerException on null, so these four references are checked
        // before any group is opened. The other callbacks get no such check here.
        model.getClass();
        onToggle.getClass();
        onServers.getClass();
        onPlan.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // Every path out of this group must reach endRestartGroup. The spinner and TV paths close
        // it themselves and return early, each with its own restart kind.
        impl.startRestartGroup(101468848);
        // Unlike the child composables, this mask ignores caller-supplied slots and compares every
        // parameter again. Slot i (bits 3i+1 to 3i+3) gets 4 when the instance changed and 2 when
        // it didn't, for example 32 or 16 for onToggle.
        int dirty = changed | (impl.changedInstance(model) ? 4 : 2) | (impl.changedInstance(onToggle) ? 32 : 16) | (impl.changedInstance(onServers) ? 256 : 128) | (impl.changedInstance(onPlan) ? 2048 : 1024)
                | (impl.changedInstance(onSettings) ? 16384 : 8192) | (impl.changedInstance(onPassport) ? 131072 : 65536) | (impl.changedInstance(onAdvancedSettings) ? 1048576 : 524288)
                | (impl.changedInstance(onShare) ? 8388608 : 4194304) | (impl.changedInstance(onLink) ? 67108864 : 33554432);
        RecomposeScopeImpl scope;
        HomeScreenRestart update;
        // The body is skipped only when bit 0 is clear and each of the nine slots has its 2 bit
        // set, meaning every argument is unchanged. Any forced restart or any changed callback
        // runs it.
        if (impl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List locales = CityData.supportedLanguages;
            boolean advanced = model.isAdvanced();
            // Used below as the effect key, so the sync effect is cancelled and relaunched each
            // time the connected flag flips.
            Boolean connectedKey = model.isConnected();
            int modelBits = dirty & 0xe;
            // The sync effect is rebuilt whenever the model slot reads 4 or impl.changedInstance(model) is true,
            // whatever bit 3 holds.
            int changedModel = modelBits != 4 && !impl.changedInstance(model) ? 0 : 1;
            // rememberedValue returns DefaultPlaceholder.INSTANCE on first composition, which is
            // what forces the first HomeSync to be created and stored.
            Object sync = impl.rememberedValue();
            if (changedModel != 0 || sync == DefaultPlaceholder.INSTANCE) {
                sync = new HomeSync(model, null, (byte) 5);
                impl.updateRememberedValue(sync);
            }
            EffectsKt.launchedEffect(impl, (Function2) sync, connectedKey);
            // The spinner shows only while loading with an empty server list. A reload that
            // already has servers goes on to the normal layout.
            if ((Boolean) model.isLoading.getValue() && model.servers().isEmpty()) {
                impl.startReplaceGroup(-797947681);
                ModifierChain fillMax = SizeModifiers.fillMaxSize;
                MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                // The key hash, locals and materialized modifier are read before the node is
                // started, in the same order as the other node emissions in this class.
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
                ModifierChain materialized = Layouts.materializeModifier(impl, fillMax);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Constructor;
                impl.startReusableNode();
                // While inserting, a new node is built from the factory; on later passes the
                // existing node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                // The setters record only values that differ from the ones already on the node, so
                // repeated passes with the same policy and modifier do no work.
                ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, boxPolicy);
                ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
                Integer integer = hashCode;
                ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
                ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
                // The trailing 3 marks the first two parameters as defaulted, so the 0.0F and 0L
                // arguments are not used as sizes or colours.
                ComposeComponentsKt.LoadingSpinner(0.0F, 0L, impl, 0, 3);
                // Closes the box node, then the spinner's replace group, then the restart group,
                // the reverse of the order they were opened.
                impl.end(true);
                impl.end(false);
                scope = impl.endRestartGroup();
                if (scope != null) {
                    // The restart block keeps the caller's original changed value, not dirty.
                    // HomeScreenRestart ORs in bit 1 when it replays the call.
                    update = new HomeScreenRestart(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 1);
                    scope.block = update;
                    return;
                }
                return;
            }
            // Starts as 1 and is cleared below, so the no-plan subtitle is possible only when the
            // model lacks a plan and is not connected.
            int noPlan = 1;
            // An empty replace group, so the group that follows sits at the same position whether
            // or not the spinner branch existed on an earlier pass.
            impl.startReplaceGroup(-797837166);
            impl.end(false);
            boolean connected = model.isConnected();
            boolean connecting;
            // connecting and disconnecting come from the same getState() value, so at most one of
            // them is true. connected is read from isConnected() separately.
            if (model.getState() == VpnStatus.Connecting) {
                connecting = true;
            } else {
                connecting = false;
            }
            boolean disconnecting;
            if (model.getState() == VpnStatus.Disconnecting) {
                disconnecting = true;
            } else {
                disconnecting = false;
            }
            if (!model.lacksPlan() || connected) {
                noPlan = 0;
            }
            // The subtitle is chosen by precedence: connected, then connecting (by phase), then
            // disconnecting, then no plan, then the plain tap hint. Each branch opens its own
            // replace-group key and closes it, even when empty.
            String subtitle;
            if (connected) {
                impl.startReplaceGroup(-1272655550);
                impl.end(false);
                subtitle = CityData.lookupTranslation("home.tapOff");
            } else if (connecting) {
                impl.startReplaceGroup(-1272654238);
                ConnectPhase phase = (ConnectPhase) model.phase.getValue();
                // A switch on a null phase throws NullPointerException. An Idle phase while the
                // state is Connecting falls back to the generic connecting text. For example,
                // state Connecting with phase Probing gives the "home.phase.probing" translation.
                switch (phase) {
                    case Preparing:
                        subtitle = CityData.lookupTranslation("home.phase.preparing");
                        break;
                    case Probing:
                        subtitle = CityData.lookupTranslation("home.phase.probing");
                        break;
                    case Starting:
                        subtitle = CityData.lookupTranslation("home.phase.starting");
                        break;
                    case Verifying:
                        subtitle = CityData.lookupTranslation("home.phase.verifying");
                        break;
                    case Switching:
                        subtitle = CityData.lookupTranslation("home.phase.switching");
                        break;
                    case SwitchingServer:
                        subtitle = CityData.lookupTranslation("home.phase.switchingServer");
                        break;
                    case Reconnecting:
                        subtitle = CityData.lookupTranslation("home.phase.reconnecting");
                        break;
                    case Idle:
                        subtitle = CityData.lookupTranslation("home.sub.connecting");
                        break;
                    default:
                        WhenBranch.noMatch();
                        return;
                }
                impl.end(false);
            } else if (disconnecting) {
                impl.startReplaceGroup(-1272652821);
                impl.end(false);
                subtitle = CityData.lookupTranslation("status.disconnecting");
            } else if (noPlan != 0) {
                impl.startReplaceGroup(-1272651162);
                impl.end(false);
                subtitle = CityData.lookupTranslation("home.sub.noplan");
            } else {
                impl.startReplaceGroup(-1272649921);
                impl.end(false);
                subtitle = CityData.lookupTranslation("home.tap");
            }
            // LEFT OUT until the notice screen dl1 (absent) comes in and it is known which notice takes the whole
            // screen: model.notice is the home card's notice (NoticeCard), so read here every notice would
            // replace the home tab and its card would never show. hj.s is this file's ScreenColumn.
            // Notice notice = (Notice) model.notice.getValue();
            // // A notice replaces the whole screen and returns before both the TV and phone layouts.
            // if (notice != null) {
                // impl.startReplaceGroup(-797388658);
                // hj.s(0.0F, ComposableLambdaImpl.rememberComposableLambda(-828499667, new dl1(model, notice, onPlan, (byte) 0), impl), impl, 48);
                // impl.end(false);
                // scope = impl.endRestartGroup();
                // if (scope != null) {
                    // update = new HomeScreenRestart(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 2);
                    // scope.block = update;
                    // return;
                // }
                // return;
            // }
            impl.startReplaceGroup(-797388659);
            // An empty group that keeps the group sequence before the layout choice identical on
            // every pass.
            impl.end(false);
            // On TV the subtitle is re-keyed for remote control. Connected shows "tv.pressOff",
            // and only the plain tap hint is swapped for "tv.press". The phase, disconnecting and
            // no-plan texts pass through unchanged.
            if (OnboardingGate.isTv()) {
                impl.startReplaceGroup(-796983860);
                String key;
                if (connected) {
                    key = "tv.pressOff";
                    subtitle = CityData.lookupTranslation(key);
                } else if (Intrinsics.areEqual(subtitle, CityData.lookupTranslation("home.tap"))) {
                    key = "tv.press";
                    subtitle = CityData.lookupTranslation(key);
                }
                int shifted = dirty << 12;
                // Remaps HomeScreen slots onto TvHomeContent slots. Shifting left by 12 moves
                // onToggle from 4–6 to 16–18, onServers from 7–9 to 19–21, onPlan from 10–12 to
                // 22–24 and onSettings from 13–15 to 25–27. dirty << 9 moves onAdvancedSettings
                // from 19–21 to 28–30. The boolean and subtitle slots stay 0, and 8 selects impl.changedInstance
                // for model.
                TvHomeContent(model, connected, connecting, disconnecting, subtitle, onToggle, onServers, onPlan, onSettings, onAdvancedSettings, impl,
                        8 | modelBits | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000 | dirty << 9 & 0x70000000);
                // Closes the TV replace group before the restart group, matching the order they
                // were opened.
                impl.end(false);
                scope = impl.endRestartGroup();
                if (scope != null) {
                    update = new HomeScreenRestart(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 3);
                    scope.block = update;
                    return;
                }
                return;
            }
            impl.startReplaceGroup(-796762830);
            impl.end(false);
            // The power button shrinks on short screens. A screenHeightDp of 640 gives 240, and
            // 700 or more gives 280.
            float buttonSize = ((Configuration) impl.consume(AndroidCompositionLocals.LocalConfiguration)).screenHeightDp < 700 ? 240.0F : 280.0F;
            // The 48 passed here fills ScreenColumn's content slot. HomeContent receives the
            // subtitle and flags computed above, not the raw model state, so they have to be
            // worked out before this call.
            ScreenColumn(0.0F, ComposableLambdaImpl.rememberComposableLambda(-174549361, new HomeContent(subtitle, advanced, model, onServers, onPlan, onPassport, onLink, onShare, connected, disconnecting, onToggle, buttonSize, connecting, onAdvancedSettings), impl), impl, 48);
        } else {
            // On a skip the composer keeps the previous output of the whole group, including the
            // remembered sync effect.
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Kind 0 is the restart for the full phone layout. The spinner and TV paths store kinds 1
        // and 3 before returning.
        update = new HomeScreenRestart(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 0);
        scope.block = update;
    }

    /**
     * The TV layout of the home tab, moved word for word out of Closeables (which hands on to it) so
     * that it builds without the rest of that file. Its other build's names are this one's:
     * VpnController is ComposeCoroutine, I18n CityData, UiKit ComposeComponentsKt (statusDot,
     * text, notice and actionRow are StatusDot, AppText, MessageBanner and LinkButton), AppColors
     * ColorValues (connected is success, idle and muted textMuted), AppType's title and caption
     * TextStyleDefaults' headline and caption, hc0.b OrbDrawing.drawStateIndicator, gc1.c
     * StatusRows.renderStatusRow, l20 kind 5 ConnectAction kind 6 and p40 kinds 3 and 4
     * SessionActionCall kinds 4 and 6 (as in HomeContent), isAdvanced/hasCustomSettings
     * isAdvanced/isAdvancedMode, suggestFastest canTryFastest; the focus request (rc0 kind 1)
     * and the restart lambda (fl1) are written in place.
     */
    public static final void TvHomeContent(ComposeCoroutine model, boolean connected, boolean connecting, boolean disconnecting, String subtitle,
            Function0 onToggle, Function0 onServers, Function0 onPlan, Function0 onSettings, Function0 onAdvancedSettings, Composer composer, int changed) {
        // The TV layout is a row with two parts. On the left is a fixed-width column with the
        // state line, the power orb, the subtitle and optional advanced rows. On the right is a
        // weighted scrolling column with speeds, banners, action links, the server and plan cards
        // and the advanced-mode button.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(813416112);
        int partial;
        // A parameter is compared only when the caller left its slot at 0. Otherwise the caller's
        // value is trusted. For example, when HomeScreen saw onToggle unchanged, 16 << 12 = 65536
        // arrives in bits 16–18, and changedInstance(onToggle) is not called.
        if ((changed & 6) == 0) {
            // Bit 3 of changed makes model use impl.changedInstance instead of impl.changed. The callers in this class
            // pass 8 to select impl.changedInstance.
            partial = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= impl.changed(connected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= impl.changed(connecting) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partial |= impl.changed(disconnecting) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partial |= impl.changed(subtitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partial |= impl.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            partial |= impl.changedInstance(onServers) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            partial |= impl.changedInstance(onPlan) ? 8388608 : 4194304;
        }
        // onAdvancedSettings uses bits 28–30 (test mask 0x30000000, values 536870912 or
        // 268435456). onSettings's slot at bits 25–27 is neither filled nor tested, and onSettings
        // is not read in the body.
        int dirty = (0x30000000 & changed) == 0 ? partial | (impl.changedInstance(onAdvancedSettings) ? 536870912 : 268435456) : partial;
        // The same all-slots-unchanged rule as HomeScreen. 0x10492493 covers bit 0 and the 2 bit
        // of each slot that is filled above.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x10492493) != 273228946)) {
            List locales = CityData.supportedLanguages;
            Object remembered = impl.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            // The FocusRequester is made once and survives recompositions, so the focus modifier
            // and the launched request below refer to the same object.
            if (remembered == empty) {
                remembered = new FocusRequester();
                impl.updateRememberedValue(remembered);
            }
            FocusRequester focus = (FocusRequester) remembered;
            Object request = impl.rememberedValue();
            if (request == empty) {
                // The lambda captures the FocusRequester that was remembered above. Because it is
                // stored only when the slot is empty, later passes keep the first lambda.
                request = (Function2) (scope, continuation) -> {
                    focus.requestFocus();
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(request);
            }
            // The focus holder and its request are created once. The request goes to EffectsKt.launchedEffect with the
            // constant key Unit.INSTANCE, which never changes between recompositions.
            EffectsKt.launchedEffect(impl, (Function2) request, Unit.INSTANCE);
            // The same precedence as HomeScreen's subtitle: connected, then connecting, then
            // disconnecting, then off.
            String stateText = connected ? CityData.lookupTranslation("home.state.on")
                    : connecting ? CityData.lookupTranslation("home.state.connecting")
                    : disconnecting ? CityData.lookupTranslation("home.state.disconnecting") : CityData.lookupTranslation("home.state.off");
            // The colour follows isBusy() rather than the connecting argument, so any busy state
            // the model reports is shown in the accent colour.
            long stateColor = connected ? ColorValues.success : model.isBusy() ? ColorValues.accent : ColorValues.textMuted;
            // The outer row fills the screen with 24 on three sides and 32 on one side.
            ModifierChain padded = PaddingKt.paddingEach(SizeModifiers.fillMaxSize, 24.0F, 24.0F, 32.0F, 24.0F);
            Arrangement start = Arrangement.Start;
            Alignment top = Alignment.Top;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(start, top, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(impl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(impl, setHash, integer);
            Function1 applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, applyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(impl, setModifier, materialized);
            IdentityModifier base = IdentityModifier.INSTANCE;
            // The left column is fixed at 330 wide and fills the height. fill is reused below for
            // the right column.
            ModifierChain column = SizeModifiers.width(base, 330.0F);
            ModifierChain fill = SizeModifiers.fillMaxHeight;
            ModifierChain filled = column.then(fill);
            Alignment centerH = Alignment.CenterHorizontally;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Center, centerH, impl, 54);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            ModifierChain materialized1 = Layouts.materializeModifier(impl, filled);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, columnPolicy);
            ComposeUpdater.set(impl, setLocals, locals1);
            // Combines the composite-key set and the deactivated-node check that the outer row
            // writes out as two calls.
            ComposeUpdater.setCompositeKeyHash(hashCode1, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, materialized1);
            // The status line is a dot, an 8-wide gap and the state text, vertically centred. The
            // impl.end(true) after the text closes this row node.
            MeasurePolicy statusPolicy = MeasurePolicy.rowMeasurePolicy(start, Alignment.CenterVertically, impl, 48);
            int hashCode2 = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals2 = impl.currentCompositionLocalMap();
            ModifierChain materialized2 = Layouts.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, statusPolicy);
            ComposeUpdater.set(impl, setLocals, locals2);
            ComposeUpdater.setCompositeKeyHash(hashCode2, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, materialized2);
            ComposeComponentsKt.StatusDot(stateColor, model.isBusy(), impl, 384);
            Layouts.spacer(impl, SizeModifiers.width(base, 8.0F));
            ComposeComponentsKt.AppText(stateText, TextStyleDefaults.headline, null, 0L, null, 1, 0L, null, impl, 196608, 220);
            impl.end(true);
            // The orb state mirrors stateColor: On when connected, Busy when the model is busy,
            // otherwise Off.
            PowerState power = connected ? PowerState.On : model.isBusy() ? PowerState.Busy : PowerState.Off;
            // While disconnecting the orb gets no click handler, so a second toggle can't be sent
            // until the state settles.
            Function0 toggle = disconnecting ? null : onToggle;
            String powerLabel = CityData.lookupTranslation(connected ? "home.disconnect" : "home.connect");
            // The focus request launched above lands on this orb, so on TV the power control takes
            // focus when the tab first appears.
            ModifierChain focused = FocusModifiers.focusRequester(base, focus);
            ComposableLambdaImpl powerContent;
            // Content inside the orb exists only while connected. In the other state it is null,
            // with its own empty group.
            if (connected) {
                // Every impl.startReplaceGroup(key) here is closed by impl.end(false) on each branch, with a
                // different key per branch. Any new branch must keep that pairing.
                impl.startReplaceGroup(-1751002886);
                powerContent = ComposableLambdaImpl.rememberComposableLambda(-1450165868, new ConnectAction(model, (byte) 6), impl);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1553527047);
                impl.end(false);
                powerContent = null;
            }
            OrbDrawing.drawStateIndicator(power, toggle, 300.0F, powerLabel, focused, powerContent, impl, 384, 0);
            // dirty >> 12 & 0xe moves the subtitle slot (bits 13–15) into AppText's first slot. An
            // unchanged subtitle gives 8192 >> 12 = 2. The text turns accent-coloured while
            // connecting.
            ComposeComponentsKt.AppText(subtitle, TextStyleDefaults.caption, SizeModifiers.fillMaxWidth(base, 1.0F), connecting ? ColorValues.accent : ColorValues.textMuted, new TextAlign(3), 2, 0L, null, impl, dirty >> 12 & 0xe | 0x30180,
                    192);
            // spacerGroup opens a replace group under the given key, and the impl.end(false) after
            // the status row closes it. The else branch opens an empty group with a different key,
            // so both sides stay balanced.
            if (model.isAdvanced()) {
                Layouts.spacerGroup(impl, 1553865227, base, 8.0F, impl);
                // Passes model's slot with bit 3 set, plus this function's connected slot, which
                // already sits at bits 4–6.
                StatusRows.renderStatusRow(model, connected, impl, dirty & 0xe | 8 | dirty & 0x70);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1553958444);
                impl.end(false);
            }
            // The link appears only when the simple layout is shown while advanced mode is on.
            // dirty >> 24 & 0x70 moves onAdvancedSettings from bits 28–30 to LinkButton's second
            // slot, for example 268435456 >> 24 = 16.
            if (!model.isAdvanced() && model.isAdvancedMode()) {
                Layouts.spacerGroup(impl, 1554021157, base, 8.0F, impl);
                ComposeComponentsKt.LinkButton(CityData.lookupTranslation("mode.advancedSettingsOn"), onAdvancedSettings, null, AppIcons.ADVANCED, 0L, impl, dirty >> 24 & 0x70, 20);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1554181644);
                impl.end(false);
            }
            // Closes the left column node. The 28-wide spacer then separates it from the right
            // column within the outer row.
            impl.end(true);
            Layouts.spacer(impl, SizeModifiers.width(base, 28.0F));
            // The right column takes the remaining width through weight 1, fills the height and
            // scrolls on its own. Its children are spaced 12 apart.
            ModifierChain scrollable = ScrollKt.verticalScroll(new WeightModifier(1.0F, true).then(fill), ScrollKt.rememberScrollState(impl), true);
            MeasurePolicy statsPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(12.0F, true, new AlignmentLambda((byte) 29)), Alignment.Start, impl, 6);
            int hashCode3 = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals3 = impl.currentCompositionLocalMap();
            ModifierChain materialized3 = Layouts.materializeModifier(impl, scrollable);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, statsPolicy);
            ComposeUpdater.set(impl, setLocals, locals3);
            ComposeUpdater.setCompositeKeyHash(hashCode3, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, materialized3);
            // The speed row appears only in advanced mode. Both speeds show 0.0 while not
            // connected, whatever the model's speed values hold.
            if (model.isAdvanced()) {
                impl.startReplaceGroup(1139913284);
                MeasurePolicy speedPolicy = MeasurePolicy.rowMeasurePolicy(start, top, impl, 0);
                int hashCode4 = Long.hashCode(impl.compoundKeyHash);
                PersistentCompositionLocalMap locals4 = impl.currentCompositionLocalMap();
                ModifierChain materialized4 = Layouts.materializeModifier(impl, base);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, setPolicy, speedPolicy);
                ComposeUpdater.set(impl, setLocals, locals4);
                ComposeUpdater.setCompositeKeyHash(hashCode4, impl, setHash, impl, applyHash);
                ComposeUpdater.set(impl, setModifier, materialized4);
                ImageVector uploadIcon = AppIcons.upload;
                String uploadLabel = CityData.lookupTranslation("home.upload");
                String uploadValue = CityData.formatSpeed(connected ? model.uploadSpeed.getDoubleValue() : 0.0);
                ModifierChain weighted = new WeightModifier(1.0F, true);
                // Shifts the connected slot from bits 4–6 to bits 10–12, SpeedStat's active slot.
                // 16 << 6 = 1024 means unchanged. Both stats share these flags.
                int statFlags = dirty << 6 & 0x1c00;
                SpeedStat(uploadIcon, uploadLabel, uploadValue, connected, weighted, impl, statFlags);
                Layouts.spacer(impl, SizeModifiers.width(base, 12.0F));
                SpeedStat(AppIcons.download, CityData.lookupTranslation("home.download"), CityData.formatSpeed(connected ? model.downloadSpeed.getDoubleValue() : 0.0), connected, new WeightModifier(1.0F, true), impl, statFlags);
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1140281347);
                impl.end(false);
            }
            // The two group keys differ only by one, and the single impl.end(false) below closes
            // whichever one was opened.
            String error = model.errorMessage();
            if (error == null) {
                impl.startReplaceGroup(1140303914);
            } else {
                impl.startReplaceGroup(1140303915);
                ComposeComponentsKt.MessageBanner(error, false, null, impl, 0, 6);
            }
            impl.end(false);
            // Action links show only alongside an error. suggestAutomatic takes priority over
            // canTryFastest, so at most one link is shown.
            if (model.errorMessage() != null && (Boolean) model.suggestAutomatic.getValue()) {
                impl.startReplaceGroup(1976449313);
                String actionLabel = CityData.lookupTranslation("gecko.tryAutomatic");
                // The remembered action is rebuilt when the model slot reads 4, or when bit 3 is
                // set and impl.changedInstance(model) is true. Otherwise the stored SessionActionCall is reused.
                int changedModel = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(model)) ? 0 : 1;
                Object action = impl.rememberedValue();
                if (changedModel != 0 || action == empty) {
                    action = new SessionActionCall(model, (byte) 4);
                    impl.updateRememberedValue(action);
                }
                ComposeComponentsKt.LinkButton(actionLabel, (Function0) action, null, AppIcons.FASTEST, 0L, impl, 0, 20);
                impl.end(false);
            } else {
                // Three keys share the impl.end(false) that follows: the fastest link, the empty
                // group, and the outer branch's group around them.
                if (model.errorMessage() != null && (Boolean) model.canTryFastest.getValue()) {
                    impl.startReplaceGroup(1976454260);
                    String actionLabel = CityData.lookupTranslation("home.tryFastest");
                    int changedModel = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(model)) ? 0 : 1;
                    Object action = impl.rememberedValue();
                    if (changedModel != 0 || action == empty) {
                        action = new SessionActionCall(model, (byte) 6);
                        impl.updateRememberedValue(action);
                    }
                    ComposeComponentsKt.LinkButton(actionLabel, (Function0) action, null, AppIcons.FASTEST, 0L, impl, 0, 20);
                } else {
                    impl.startReplaceGroup(1140621603);
                }
                impl.end(false);
            }
            // The offline banner is independent of the error banner, so both can show at once.
            if ((Boolean) model.offline.getValue()) {
                impl.startReplaceGroup(1976457839);
                ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("home.offline"), false, null, impl, 48, 4);
            } else {
                impl.startReplaceGroup(1140696995);
            }
            impl.end(false);
            int modelBits = dirty & 0xe;
            // The flags are 0x188 plus the model bits. Bit 3 selects impl.changedInstance for model, and 0x180
            // fills the modifier slot because a constant base is passed. The onClick slot is
            // shifted in per card: onServers from bits 19–21 by 15 and onPlan from bits 22–24 by
            // 18, both landing at bits 4–6.
            int cardFlags = 0x188 | modelBits;
            ServerCard(model, onServers, base, impl, dirty >> 15 & 0x70 | cardFlags);
            PlanScreens.PlanCard(model, onPlan, base, impl, cardFlags | dirty >> 18 & 0x70);
            // 0x38 sets bit 3 so model is compared with changedInstance, and it fills the modifier
            // slot (bits 4–5) so the button doesn't compare the modifier it is given.
            if (!model.isAdvanced()) {
                impl.startReplaceGroup(1976463693);
                AdvancedModeButton(model, SizeModifiers.fillMaxWidth(base, 1.0F), impl, modelBits | 0x38);
            } else {
                impl.startReplaceGroup(1140876547);
            }
            // Closes, in order, the advanced-button replace group, the right column node and the
            // outer row node.
            impl.end(false);
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart replays the call with the original changed value and bit 1 set, so the
            // caller's slot flags are honoured again on the replay.
            scope.block = (c, f) -> {
                TvHomeContent(model, connected, connecting, disconnecting, subtitle, onToggle, onServers, onPlan, onSettings, onAdvancedSettings, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void ServerCard(ComposeCoroutine model, Function0 onClick, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-954000090);
        int partial;
        // Bit 3 of changed picks instance comparison for the model. Without it, changed(model) is
        // used.
        if ((changed & 6) == 0) {
            partial = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= impl.changedInstance(onClick) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? partial | (impl.changed(modifier) ? 256 : 128) : partial;
        RecomposeScopeImpl scope;
        ServerCardRestart update;
        // 0x93 covers bit 0 and the 2 bits of the three slots. The body is skipped only when dirty
        // & 0x93 equals 0x92.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = CityData.supportedLanguages;
            // A connected session whose transport is "gecko" gets its own card and returns early
            // with restart kind 1. Every other case uses the general card below.
            if (model.isConnected() && Intrinsics.areEqual(model.transport(), "gecko")) {
                impl.startReplaceGroup(-817805579);
                // long[] flags = VpnController.stableFlags; (a read of the model class's static that R8 kept; nothing uses it)
                // Slots 0–2 pass through unchanged, and bit 3 is set so GeckoServerCard checks
                // model with impl.h.
                GeckoServerCard(model, onClick, modifier, impl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                impl.end(false);
                scope = impl.endRestartGroup();
                if (scope != null) {
                    update = new ServerCardRestart(model, onClick, modifier, changed, (byte) 1);
                    scope.block = update;
                    return;
                }
                return;
            }
            impl.startReplaceGroup(-817737348);
            impl.end(false);
            Server server;
            // Falls back to the selected server when not connected or when the model reports no
            // connected server. server can still be null here.
            if (!model.isConnected() || (server = model.connectedServer()) == null) {
                server = model.selectedServer();
            }
            boolean fastest = model.isFastest();
            String title = fastest ? CityData.lookupTranslation("home.fastest") : ComposeCoroutine.serverName(server);
            String cityName = null;
            String subtitle;
            // The fastest subtitle is the auto-picked text, with " · " and the server's name
            // appended when a server is known.
            if (fastest) {
                subtitle = CityData.lookupTranslation("home.autoPicked");
                if (server != null) {
                    subtitle = StringConcat.concat(subtitle, " \u00b7 ", ComposeCoroutine.serverName(server));
                }
            } else {
                if (server != null) {
                    // For a multi-hop server, each end shows its countryCode when present, or
                    // otherwise the place name for its city code. Both go into the "multihop.sub"
                    // template as entry and exit.
                    Multihop multihop = server.multihop;
                    if (multihop != null) {
                        Endpoint entry = multihop.entry;
                        String entryName = entry.countryCode;
                        if (entryName == null) {
                            List places = Places.all;
                            entryName = Places.name(entry.cityCode(), null);
                        }
                        Pair entryArg = new Pair("entry", entryName);
                        Endpoint exit = multihop.exit;
                        String exitName = exit.countryCode;
                        if (exitName == null) {
                            List places = Places.all;
                            exitName = Places.name(exit.cityCode(), null);
                        }
                        subtitle = CityData.formatTemplate("multihop.sub", entryArg, new Pair("exit", exitName));
                    } else {
                        List places = Places.all;
                        // A blank city name is dropped, and the country code is upper-cased with
                        // Locale.ROOT so the result doesn't depend on the device language. City
                        // "Paris" with country "fr" gives "Paris · FR". A blank city gives "FR",
                        // and neither gives "".
                        String city = Places.name(server.cityCode, null);
                        if (StringsKt.isBlank(city)) {
                            city = null;
                        }
                        String country = server.countryCode;
                        String countryUpper;
                        if (country != null) {
                            countryUpper = country.toUpperCase(Locale.ROOT);
                            countryUpper.getClass();
                        } else {
                            countryUpper = null;
                        }
                        subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{city, countryUpper}), " \u00b7 ", "", "", -1, "...", null);
                    }
                } else {
                    subtitle = null;
                }
                // A null server leaves subtitle null, and this turns it into "", so
                // ServerCardContent gets a non-null subtitle.
                if (subtitle == null) {
                    subtitle = "";
                }
            }
            String spoken;
            // The spoken text for fastest is the short fastest label plus the server name,
            // comma-separated. cityName is still null here, so with no server only the label
            // remains.
            if (fastest) {
                spoken = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{CityData.lookupTranslation("home.fastestShort"), server != null ? ComposeCoroutine.serverName(server) : cityName}), ", ", "", "", -1, "...",
                        null);
            } else {
                // A city is added to the spoken title only for single-hop servers with a non-blank
                // city. Multi-hop servers are announced by title alone.
                if (server != null) {
                    Server single;
                    if (server.multihop == null) {
                        single = server;
                    } else {
                        single = null;
                    }
                    if (single != null) {
                        List places = Places.all;
                        String city = Places.name(single.cityCode, null);
                        if (!StringsKt.isBlank(city)) {
                            cityName = city;
                        }
                    }
                }
                spoken = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{title, cityName}), ", ", "", "", -1, "...", null);
            }
            String description = CityData.formatTemplate("home.serverCard", new Pair("server", spoken));
            // The semantics lambda is rebuilt only when the description text changes, so a
            // recomposition with the same server keeps the stored TitleLambda.
            boolean changedDesc = impl.changed(description);
            Object semantics = impl.rememberedValue();
            if (changedDesc || semantics == DefaultPlaceholder.INSTANCE) {
                semantics = new TitleLambda(description, (byte) 8);
                impl.updateRememberedValue(semantics);
            }
            ModifierChain described = SemanticsModifiers.semantics(modifier, (Function1) semantics);
            PaddingValues padding = new PaddingValues(14.0F, 14.0F, 10.0F, 14.0F);
            // dirty << 12 & 0x70000 moves onClick's slot from bits 4–6 to bits 16–18 of
            // GlassCard's flags. An unchanged onClick gives 16 << 12 = 65536.
            ComposeComponentsKt.GlassCard(20.0F, 0x180030 | dirty << 12 & 0x70000, 24, ComposableLambdaImpl.rememberComposableLambda(-981478147, new ServerCardContent(model, fastest, server, title, subtitle), impl), impl, onClick,
                    described, padding, false);
        } else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Kind 2 is the restart for the general card, while kind 1 covers the early gecko return
        // above.
        update = new ServerCardRestart(model, onClick, modifier, changed, (byte) 2);
        scope.block = update;
    }

    public static final void GeckoServerCard(ComposeCoroutine model, Function0 onClick, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(265793107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = CityData.supportedLanguages;
            Pair[] args = new Pair[1];
            // The description is built from two fixed translations joined by ", ". The model is
            // read only inside GeckoCardContent, not for this text.
            String server = StringConcat.concat(CityData.lookupTranslation("transport.gecko"), ", ", CityData.lookupTranslation("gecko.autoExit"));
            args[0] = new Pair("server", server);
            String description = CityData.formatTemplate("home.serverCard", args);
            boolean changedDesc = impl.changed(description);
            Object semantics = impl.rememberedValue();
            if (changedDesc || semantics == DefaultPlaceholder.INSTANCE) {
                semantics = new TitleLambda(description, (byte) 7);
                impl.updateRememberedValue(semantics);
            }
            ModifierChain described = SemanticsModifiers.semantics(modifier, (Function1) semantics);
            PaddingValues padding = new PaddingValues(14.0F, 14.0F, 10.0F, 14.0F);
            // The same onClick slot shift and card shape as ServerCard, so the two cards line up.
            ComposeComponentsKt.GlassCard(20.0F, dirty << 12 & 0x70000 | 0x180030, 24, ComposableLambdaImpl.rememberComposableLambda(1622623452, new GeckoCardContent(model), impl), impl, onClick, described, padding, false);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Kind 3 is the restart for this card. ServerCardRestart serves all three kinds with
            // the same arguments.
            scope.block = new ServerCardRestart(model, onClick, modifier, changed, (byte) 3);
        }
    }

    /**
     * Unlike the other cards, this one compares every slot with changed(), with no bit-3 switch.
     * Five parameters occupy bits 1–15.
     */
    public static final void SpeedStat(ImageVector icon, String label, String value, boolean active, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-955005621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The value is split on single spaces so the number and unit can be laid out
            // separately. For example, "12.3 Mb/s" gives two parts, and a double space yields an
            // empty part.
            List valueParts = StringsKt.split(value, new char[]{' '}, false, 0);
            boolean compact;
            // Narrow screens under 400 wide get 12 padding instead of 14. A width of 360 gives 12
            // on all sides.
            if (((Configuration) impl.consume(AndroidCompositionLocals.LocalConfiguration)).screenWidthDp < 400) {
                compact = true;
            } else {
                compact = false;
            }
            float pad;
            if (compact) {
                pad = 12.0F;
            } else {
                pad = 14.0F;
            }
            PaddingValues padding = new PaddingValues(pad, pad, pad, pad);
            // dirty >> 12 & 0xe moves the modifier slot (bits 13–15) to GlassCard's first slot.
            // The null click handler leaves the stat without a click action.
            ComposeComponentsKt.GlassCard(20.0F, dirty >> 12 & 0xe | 0x180000, 56, ComposableLambdaImpl.rememberComposableLambda(784951828, new SpeedStatContent(icon, compact, label, valueParts, active), impl), impl, null, modifier,
                    padding, false);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SpeedStatRestart(icon, label, value, active, modifier, changed);
        }
    }

    public static final void ElapsedTimer(int totalSeconds, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(476519319);
        // The caller's slot isn't checked first. totalSeconds is compared on every pass.
        int dirty = (impl.changed(totalSeconds) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object[] parts = new Object[3];
            // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours
            // have no upper bound, and %02d sets only a minimum width, so 100 hours shows as
            // "100:00:00".
            int hours = totalSeconds / 3600;
            int minutes = totalSeconds % 3600 / 60;
            int seconds = totalSeconds % 60;
            parts[0] = hours;
            parts[1] = minutes;
            parts[2] = seconds;
            // The headline style is copied with only the font size changed to 24sp. The count is
            // shown in the primary text colour.
            ComposeComponentsKt.AppText(String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3)),
                    TextStyle.copy(TextStyleDefaults.headline, 0L, TextUnits.spOf(24), null, 0L, 0, 0L, 16777149), null, ColorValues.textPrimary, null, 1, 0L, null, impl, 199680,
                    212);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ElapsedTimerRestart(totalSeconds, changed, (byte) 0);
        }
    }

    public static final void AdvancedModeButton(ComposeCoroutine model, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1998762236);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        int zero = 0;
        // 0x13 covers bit 0 and the 2 bits of the model and modifier slots. The body is skipped
        // only when dirty & 0x13 equals 18.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A centred row built from the caller's modifier, so the fillMaxWidth passed by
            // TvHomeContent centres the link across the column.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Center, Alignment.Top, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, modifier);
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
            List locales = CityData.supportedLanguages;
            String label = CityData.lookupTranslation("mode.advanced");
            // The action is rebuilt when the model slot reads 4, or when bit 3 is set and the
            // instance changed. Otherwise the stored AdvancedModeAction is reused across passes.
            int changedModel = (dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changedInstance(model) ? 1 : zero;
            Object action = impl.rememberedValue();
            if (changedModel != 0 || action == DefaultPlaceholder.INSTANCE) {
                action = new AdvancedModeAction(model, (byte) 7);
                impl.updateRememberedValue(action);
            }
            ComposeComponentsKt.LinkButton(label, (Function0) action, null, AppIcons.settings, 0L, impl, 0, 20);
            // Closes the row node before the restart group ends.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Kind 4 with the original changed value, so the replay passes the same slot flags
            // plus bit 1.
            scope.block = new AdvancedModeButtonRestart((byte) 4, changed, model, modifier);
        }
    }
}
