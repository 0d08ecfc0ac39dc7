/*
 * Renders the home screen's column body as a Compose content lambda. The constructor captures a
 * ComposeCoroutine client, layout flags and click handlers, and invoke receives the column scope,
 * the composer and the change flags. When it runs, it emits the power indicator, an animated
 * status hint, and sections chosen by the expanded flag and by client state: status row, advanced
 * link, diagnostics and trial banners, speed stats, and error and offline banners. It then emits
 * the fixed cards and rows. Each conditional section opens and closes a group in both branches, so
 * the composer's group structure matches whichever branch runs.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;

import com.belvetec.ang.colitu.design.PowerState;

import com.belvetec.ang.colitu.data.ColituSubscription;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws the home screen body. It captures the client, layout flags and click handlers at
 * construction and renders them on each invoke. HomeScreens.HomeScreen builds it (el1 in
 * Closeables' build) in the order of the constructor's arguments; the field names come from
 * another build: $expanded is the advanced layout, $onConnect opens the servers, $onSettings the
 * plan, $onDiagnostics the passport, $onUpload the link, $onLogout share, $hideAction is
 * disconnecting, $isDarkTheme connecting and $elevation the power button's size.
 */
public final class HomeContent implements Function3 {
    /**
     * Drives the power state, the action label, the badge and the speed values, and is passed on
     * to the status row and speed stats.
     */
    public final boolean $connected;
    /**
     * Passed as the third argument of OrbDrawing.drawStateIndicator and not read elsewhere here.
     */
    public final float $elevation;
    /**
     * Chooses between two layouts: status row, diagnostics banner, speed stats and quick settings
     * when true; advanced link, a 4dp gap and the advanced-mode button when false.
     */
    public final boolean $expanded;
    /**
     * When true, the power indicator receives a null handler instead of $onToggle.
     */
    public final boolean $hideAction;
    public final Function0 $onAdvanced;
    public final Function0 $onConnect;
    public final Function0 $onDiagnostics;
    public final Function0 $onLogout;
    public final Function0 $onSettings;
    public final Function0 $onToggle;
    public final Function0 $onUpload;
    public final String $statusMessage;
    /**
     * Every section reads its data from this client, so its state decides most of what appears.
     */
    public final ComposeCoroutine $this_Content;
    /**
     * Read only by the ThemedContentLambda that draws the animated hint.
     */
    public final boolean $isDarkTheme;

    /**
     * The argument order differs from the field order: f comes after clickAction6 and before z4.
     * Callers must match this order, because the parameter types alone cannot tell the booleans or
     * the Function0 handlers apart.
     */
    public HomeContent(String str, boolean z, ComposeCoroutine client, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, boolean z2, boolean z3, Function0 clickAction6, float f, boolean z4, Function0 clickAction7) {
        this.$statusMessage = str;
        this.$expanded = z;
        this.$this_Content = client;
        this.$onConnect = clickAction;
        this.$onSettings = clickAction2;
        this.$onDiagnostics = clickAction3;
        this.$onUpload = clickAction4;
        this.$onLogout = clickAction5;
        this.$connected = z2;
        this.$hideAction = z3;
        this.$onToggle = clickAction6;
        this.$isDarkTheme = z4;
        this.$elevation = f;
        this.$onAdvanced = clickAction7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped through Function3 and are cast here; a caller passing
        // other types gets a ClassCastException.
        ColumnScopeInstance homeScope = (ColumnScopeInstance) obj;
        Composer composerScope = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Arrangement rowArrangement = Arrangement.Center;
        Alignment verticalArrangement = Alignment.CenterVertically;
        // getClass() throws NullPointerException if the scope is null, so a null scope fails here
        // before anything is emitted.
        homeScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composerScope;
        // The second argument tests bits 1 and 16 of the flags. With intValue 16, (16 & 17) == 16,
        // so it is false; with 0 or 17 it is true. When shouldExecute returns false, the else
        // branch skips the group's content.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            IdentityModifier filledShape = IdentityModifier.INSTANCE;
            // The 4dp gap above the indicator. IdentityModifier.INSTANCE is the base that every
            // size modifier in this method starts from.
            Layouts.spacer(composerImpl, SizeModifiers.height(filledShape, 4.0f));
            ModifierChain weight = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
            MeasurePolicy alignment = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            // Each node emitted below follows the same steps: read the key hash, locals and
            // modifier; reuse or create the node; set the measure policy, locals, key hash and
            // modifier; then close it with end(true).
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            ModifierChain materialize = Layouts.materializeModifier(composerImpl, weight);
            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            // A node is created only while the composer is inserting. On later passes the existing
            // node is reused, so its properties are updated rather than rebuilt.
            if (composerImpl.inserting) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            Function2 composeSetter = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, composeSetter, alignment);
            Function2 composeSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, composeSetter2, locals);
            Function2 composeSetter3 = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, composeSetter3, Integer.valueOf(hash));
            Function1 composeReset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            // Runs between the key-hash and modifier setters, and the setCompositeKeyHash calls
            // below receive the same reset function.
            ComposeUpdater.reconcile(composerImpl, composeReset);
            Function2 composeSetter4 = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composerImpl, composeSetter4, materialize);
            // Connected takes priority over busy. For example, connected with isBusy() true still
            // gives On; disconnected and not busy gives Off.
            PowerState statusKind = this.$connected ? PowerState.On : this.$this_Content.isBusy() ? PowerState.Busy : PowerState.Off;
            Function0 onToggle = this.$hideAction ? null : this.$onToggle;
            // The label names the opposite action to the current state: "home.disconnect" while
            // connected, otherwise "home.connect".
            String actionLabel = CityData.lookupTranslation(this.$connected ? "home.disconnect" : "home.connect");
            ComposableLambdaImpl badge;
            // Both branches open and close a replace group, so the slot structure is the same
            // whether or not the badge lambda is remembered.
            if (this.$connected) {
                composerImpl.startReplaceGroup(-892104935);
                // The badge lambda is remembered under a fixed key, so the same ConnectAction
                // instance serves later passes.
                badge = ComposableLambdaImpl.rememberComposableLambda(1010204631, new ConnectAction(this.$this_Content, (byte) 6), composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1885407544);
                composerImpl.end(false);
                badge = null;
            }
            OrbDrawing.drawStateIndicator(statusKind, onToggle, this.$elevation, actionLabel, null, badge, composerImpl, 0, 16);
            // Closes the centred box node opened above; the indicator was drawn inside it.
            composerImpl.end(true);
            ModifierChain weight1 = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
            // DefaultPlaceholder marks an empty slot. The ActionDispatch is therefore built only
            // on the first pass and reused afterwards, because nothing here invalidates it.
            Object remembered = composerImpl.rememberedValue();
            ComposeStateKey composeStateKey = DefaultPlaceholder.INSTANCE;
            if (remembered == composeStateKey) {
                remembered = new ActionDispatch((byte) 19);
                composerImpl.updateRememberedValue(remembered);
            }
            // The animation is keyed on $statusMessage, so each new message animates in. The
            // content lambda carries $isDarkTheme.
            AnimatedContentKt.AnimatedContent(this.$statusMessage, weight1, (Function1) remembered, null, "hint", null, ComposableLambdaImpl.rememberComposableLambda(1329455417, new ThemedContentLambda((byte) 1, this.$isDarkTheme), composerImpl), composerImpl, 1597872, 40);
            if (this.$expanded) {
                // spacerGroup leaves a group open that the matching end(false) closes after the
                // row node ends, which is why each such branch ends with end(true) followed by
                // end(false).
                Layouts.spacerGroup(composerImpl, 1206583157, filledShape, 8.0f, composerImpl);
                ModifierChain weight2 = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
                MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(rowArrangement, verticalArrangement, composerImpl, 6);
                int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap locals2 = composerImpl.currentCompositionLocalMap();
                ModifierChain materialize2 = Layouts.materializeModifier(composerImpl, weight2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, composeSetter, rowPolicy);
                ComposeUpdater.set(composerImpl, composeSetter2, locals2);
                ComposeUpdater.setCompositeKeyHash(hash2, composerImpl, composeSetter3, composerImpl, composeReset);
                ComposeUpdater.set(composerImpl, composeSetter4, materialize2);
                // The status row sits inside a centred, full-width row.
                StatusRows.renderStatusRow(this.$this_Content, this.$connected, composerImpl, 8);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1206765747);
                composerImpl.end(false);
            }
            // This section and the one above need opposite values of $expanded, so at most one of
            // the status row and the advanced link appears.
            if (!this.$expanded && this.$this_Content.isAdvancedMode()) {
                Layouts.spacerGroup(composerImpl, 1206821423, filledShape, 8.0f, composerImpl);
                ModifierChain weight3 = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
                MeasurePolicy rowPolicy2 = MeasurePolicy.rowMeasurePolicy(rowArrangement, verticalArrangement, composerImpl, 6);
                int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap locals3 = composerImpl.currentCompositionLocalMap();
                ModifierChain materialize3 = Layouts.materializeModifier(composerImpl, weight3);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, composeSetter, rowPolicy2);
                ComposeUpdater.set(composerImpl, composeSetter2, locals3);
                ComposeUpdater.setCompositeKeyHash(hash3, composerImpl, composeSetter3, composerImpl, composeReset);
                ComposeUpdater.set(composerImpl, composeSetter4, materialize3);
                ComposeComponentsKt.LinkButton(CityData.lookupTranslation("mode.advancedSettingsOn"), this.$onAdvanced, null, AppIcons.ADVANCED, 0L, composerImpl, 0, 20);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1207071283);
                composerImpl.end(false);
            }
            // Needs both the expanded layout and a visible diagnostics state; the same state
            // object is passed to the banner.
            if (this.$expanded && this.$this_Content.diagnosticsState().isVisible()) {
                Layouts.spacerGroup(composerImpl, 1207124541, filledShape, 8.0f, composerImpl);
                ModifierChain weight4 = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
                MeasurePolicy rowPolicy3 = MeasurePolicy.rowMeasurePolicy(rowArrangement, verticalArrangement, composerImpl, 6);
                int hash4 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap locals4 = composerImpl.currentCompositionLocalMap();
                ModifierChain materialize4 = Layouts.materializeModifier(composerImpl, weight4);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, composeSetter, rowPolicy3);
                ComposeUpdater.set(composerImpl, composeSetter2, locals4);
                ComposeUpdater.setCompositeKeyHash(hash4, composerImpl, composeSetter3, composerImpl, composeReset);
                ComposeUpdater.set(composerImpl, composeSetter4, materialize4);
                BannerComposables.diagnosticsBanner(this.$this_Content.diagnosticsState(), this.$onDiagnostics, null, composerImpl, 0);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1207330195);
                composerImpl.end(false);
            }
            ComposeCoroutine client = this.$this_Content;
            TrialInfo trialInfo = (TrialInfo) client.trialInfo.getValue();
            // The plan banner shows only while the plan end lies within three days and it was not dismissed today.
            if (trialInfo != null) {
                ColituSubscription session = client.planSubscription();
                // The status comes from the session first and falls back to planStatus;
                // the banner below repeats this lookup, so both places must stay alike.
                String str = session != null ? session.getStatus() : null;
                if (str == null) {
                    str = client.planStatus();
                }
                Instant plusMillis = Instant.now().plusMillis(TrialInfo.TRIAL_OFFSET);
                plusMillis.getClass();
                Duration ofDays = Duration.ofDays(3L);
                ofDays.getClass();
                Instant instant = trialInfo.endsAt;
                // First route to the banner. The status must be "trialing" or "trial_active" (case
                // ignored), the plan "free" or "colitu-free", an offer present, and endsAt inside
                // the window. The window excludes its start and includes its end: if plusMillis is
                // noon on day 1, an end at noon on day 4 qualifies, but one at noon on day 1 does
                // not.
                boolean trialEnding = instant != null && (str.equalsIgnoreCase("trialing") || str.equalsIgnoreCase("trial_active")) && (PlanNames.isPlan(trialInfo.plan, "free") || PlanNames.isPlan(trialInfo.plan, "colitu-free")) && trialInfo.offer != null && instant.isAfter(plusMillis) && !instant.isAfter(plusMillis.plus(ofDays));
                if (!trialEnding) {
                    boolean freePlan = PlanScreens.isFreePlan(client);
                    Duration ofDays2 = Duration.ofDays(3L);
                    ofDays2.getClass();
                    Instant endsAt = trialInfo.endsAt;
                    // Second route to the banner: an "active" status on a free plan, the same
                    // three-day window and no offer needed, provided PlanScreens.isFreePlan is false
                    // for the session. If either route matches, trialInfo is kept.
                    if (endsAt == null || freePlan || !str.equalsIgnoreCase("active") || !(PlanNames.isPlan(trialInfo.plan, "free") || PlanNames.isPlan(trialInfo.plan, "colitu-free")) || !endsAt.isAfter(plusMillis) || endsAt.isAfter(plusMillis.plus(ofDays2))) {
                        trialInfo = null;
                    }
                }
                // Dismissal lasts one calendar day. The stored value is compared with today's ISO
                // date text such as "yyyy-MM-dd", so on the next day the banner can return.
                if (trialInfo != null && Intrinsics.areEqual((String) client.trialBannerDismissedDay.getValue(), LocalDate.now().toString())) {
                    trialInfo = null;
                }
            }
            // A non-null trialInfo here means the banner passed a route and was not dismissed
            // today.
            if (trialInfo != null) {
                Layouts.spacerGroup(composerImpl, 1207369720, filledShape, 12.0f, composerImpl);
                ColituSubscription session2 = this.$this_Content.planSubscription();
                String str2 = session2 != null ? session2.getStatus() : null;
                if (str2 == null) {
                    str2 = this.$this_Content.planStatus();
                }
                ComposeCoroutine client2 = this.$this_Content;
                // The handler is rebuilt whenever the composer reports a changed client; otherwise
                // the remembered one is reused.
                boolean h = composerImpl.changed(client2);
                Object remembered2 = composerImpl.rememberedValue();
                if (h || remembered2 == composeStateKey) {
                    remembered2 = new SessionActionCall(client2, (byte) 5);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // The last flag repeats the trial-status test on the recomputed status, so the
                // banner knows whether it shows a trial or an active plan.
                BannerComposables.trialBanner(trialInfo, (Function0) remembered2, this.$onSettings, null, str2.equalsIgnoreCase("trialing") || str2.equalsIgnoreCase("trial_active"), composerImpl, 8);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1207369719);
                composerImpl.end(false);
            }
            // The notice card (ColumnPreviewHolder.renderNotice, which reads the view model's notice).
            NoticeCard.renderNotice(this.$this_Content, composerImpl, 0);
            // The expanded layout puts the upload and download stats in a SpaceBetween row
            // separated by a 12dp gap. The compact layout has only a 4dp gap.
            if (this.$expanded) {
                Layouts.spacerGroup(composerImpl, 1207827404, filledShape, 16.0f, composerImpl);
                MeasurePolicy rowPolicy4 = MeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, verticalArrangement, composerImpl, 0);
                int hash5 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap locals5 = composerImpl.currentCompositionLocalMap();
                ModifierChain materialize5 = Layouts.materializeModifier(composerImpl, filledShape);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, composeSetter, rowPolicy4);
                ComposeUpdater.set(composerImpl, composeSetter2, locals5);
                ComposeUpdater.setCompositeKeyHash(hash5, composerImpl, composeSetter3, composerImpl, composeReset);
                ComposeUpdater.set(composerImpl, composeSetter4, materialize5);
                // Both stats have weight 1.0, so they share the row's free width equally. While
                // disconnected, each shows the formatted value of 0.0 instead of the live speed.
                HomeScreens.SpeedStat(AppIcons.upload, CityData.lookupTranslation("home.upload"), CityData.formatSpeed(this.$connected ? this.$this_Content.uploadSpeed.getDoubleValue() : 0.0d), this.$connected, HomeScreens.appear(0, 48, composerImpl, new WeightModifier(1.0f, true)), composerImpl, 0);
                Layouts.spacer(composerImpl, SizeModifiers.width(filledShape, 12.0f));
                HomeScreens.SpeedStat(AppIcons.download, CityData.lookupTranslation("home.download"), CityData.formatSpeed(this.$connected ? this.$this_Content.downloadSpeed.getDoubleValue() : 0.0d), this.$connected, HomeScreens.appear(60, 48, composerImpl, new WeightModifier(1.0f, true)), composerImpl, 0);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                Layouts.spacerGroup(composerImpl, 1208241502, filledShape, 4.0f, composerImpl);
                composerImpl.end(false);
            }
            // A non-null error message adds a 12dp gap and a banner. The try-fastest button
            // appears only when canTryFastest is also true.
            String notice = this.$this_Content.errorMessage();
            if (notice != null) {
                Layouts.spacerGroup(composerImpl, 1208321141, filledShape, 12.0f, composerImpl);
                ComposeComponentsKt.MessageBanner(notice, false, null, composerImpl, 0, 6);
                if (((Boolean) this.$this_Content.canTryFastest.getValue()).booleanValue()) {
                    // A nested group inside the error section: the end(false) after the button
                    // closes it, and the later end(false) closes the spacer group.
                    composerImpl.startReplaceGroup(1483675156);
                    ModifierChain weight5 = SizeModifiers.fillMaxWidth(filledShape, 1.0f);
                    MeasurePolicy rowPolicy5 = MeasurePolicy.rowMeasurePolicy(rowArrangement, verticalArrangement, composerImpl, 6);
                    int hash6 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap locals6 = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialize6 = Layouts.materializeModifier(composerImpl, weight5);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, rowPolicy5);
                    ComposeUpdater.set(composerImpl, composeSetter2, locals6);
                    ComposeUpdater.setCompositeKeyHash(hash6, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, materialize6);
                    String lookupTranslation = CityData.lookupTranslation("home.tryFastest");
                    ComposeCoroutine client3 = this.$this_Content;
                    boolean h2 = composerImpl.changed(client3);
                    Object remembered3 = composerImpl.rememberedValue();
                    // Like the trial handler, this one is rebuilt when the client changes, with a
                    // different byte argument to SessionActionCall.
                    if (h2 || remembered3 == composeStateKey) {
                        remembered3 = new SessionActionCall(client3, (byte) 6);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    ComposeComponentsKt.LinkButton(lookupTranslation, (Function0) remembered3, null, AppIcons.FASTEST, 0L, composerImpl, 0, 20);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1483896186);
                    composerImpl.end(false);
                }
                // Closes the group opened by the error section's spacerGroup; this is needed in
                // both inner branches.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1208321140);
                composerImpl.end(false);
            }
            // The offline banner is independent of the error banner, so both can show together.
            if (((Boolean) this.$this_Content.offline.getValue()).booleanValue()) {
                Layouts.spacerGroup(composerImpl, 1208684864, filledShape, 12.0f, composerImpl);
                ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("home.offline"), false, null, composerImpl, 48, 4);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1208795379);
                composerImpl.end(false);
            }
            // The exit row (Closeables' ExitInfo, the home of the other build): a multihop connection's entry and
            // exit, else the rotation's countdown or its note.
            HomeRotation.ExitInfo(this.$this_Content, composerImpl, 8);
            Layouts.spacer(composerImpl, SizeModifiers.height(filledShape, 12.0f));
            // The cards from here on always appear, in this order, each separated by a 12dp
            // spacer. The first argument to appear increases down the list.
            HomeScreens.ServerCard(this.$this_Content, this.$onConnect, HomeScreens.appear(120, 54, composerImpl, filledShape), composerImpl, 8);
            // The quick servers (HomeRows.renderSyncRow, Closeables' QuickServers; now LocationsScreen.QuickServers).
            LocationsScreen.QuickServers(this.$this_Content, HomeScreens.appear(140, 54, composerImpl, filledShape), composerImpl, 8);
            Layouts.spacer(composerImpl, SizeModifiers.height(filledShape, 12.0f));
            // The plan row (renderSettingsRow) is Closeables' PlanCard, now PlanScreens.PlanCard.
            PlanScreens.PlanCard(this.$this_Content, this.$onSettings, HomeScreens.appear(160, 54, composerImpl, filledShape), composerImpl, 8);
            Layouts.spacer(composerImpl, SizeModifiers.height(filledShape, 12.0f));
            // The passport hint (renderDiagnosticsRow) is Closeables' HomeHintCard, now PassportScreens.HomeHintCard.
            PassportScreens.HomeHintCard(this.$this_Content, this.$onDiagnostics, HomeScreens.appear(170, 54, composerImpl, filledShape), composerImpl, 8);
            Layouts.spacer(composerImpl, SizeModifiers.height(filledShape, 12.0f));
            // The link row (approve another device).
            boolean toggleEnabled = this.$this_Content.isToggleEnabled();
            ToggleRow.render(0, composerImpl, this.$onUpload, HomeScreens.appear(180, 54, composerImpl, filledShape), toggleEnabled);
            // The share row (renderLogoutRow of Closeables' build) is the invite card, PausedScreens.InviteRow,
            // which draws its own spacer while it shows.
            PausedScreens.InviteRow(this.$this_Content, this.$onLogout, composerImpl, 8);
            // The compact layout ends with a full-width advanced-mode button after a 10dp gap.
            if (!this.$expanded) {
                Layouts.spacerGroup(composerImpl, 1209310754, filledShape, 10.0f, composerImpl);
                HomeScreens.AdvancedModeButton(this.$this_Content, SizeModifiers.fillMaxWidth(filledShape, 1.0f), composerImpl, 56);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1209419347);
                // The advanced layout ends with the quick settings (kill switch, split tunnelling, always-on).
                SplitScreens.HomeQuickSettings(this.$this_Content, composerImpl);
                composerImpl.end(false);
            }
        } else {
            // Reached when shouldExecute declines the group: the composer jumps past the group's
            // content and emits nothing new.
            composerImpl.skipToGroupEnd();
        }
        // The return value is always Unit.INSTANCE, because Function3 must return an Object.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
