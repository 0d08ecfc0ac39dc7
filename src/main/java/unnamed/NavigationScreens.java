/*
 * Draws the app's navigation shell through a Compose composer. RouteContent keeps five saveable
 * states, animates between destinations read from the route state, and then composes update,
 * error, passport, whitelist and survey overlays after the route area. MainScaffold keeps the
 * shell's own saveable flags, runs launched effects keyed on client values, the tab, a pending
 * purchase and the passport-open request, and builds five navigation items. It then picks a rail
 * layout on TV or a bar layout with the bottom inset otherwise, and opens dialogs over it.
 * NavigationBar draws a vertical panel of focusable item rows with the active one highlighted. All
 * three methods follow one protocol: open a restart group, fold change bits into combinedFlags to
 * decide skipping, read remembered slots in a fixed order against an empty sentinel, and register
 * a restart block that calls the method again.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import com.belvetec.ang.colitu.design.ColituNavItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.belvetec.ang.colitu.screens.ColituTab;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds no instance state: its static fields are built once in the static initializer, and its
 * three methods are composables that take a composer and change flags.
 */
public abstract class NavigationScreens {
    /**
     * Created lazily from the CacheSpec kind 0 initializer; Kotlin's lazy defaults to synchronized
     * initialization, so the initializer runs at most once, on the first read of value.
     */
    public static final Lazy appTheme;
    /**
     * A cubic Bézier easing with control points (0.33, 1) and (0.68, 1); both control points sit
     * at y 1, so progress climbs fast and flattens toward the end.
     */
    public static final CubicBezierEasing accentColor;

    static {
        CacheSpec m = new CacheSpec((byte) 0);
        appTheme = LazyKt.lazy(m);
        accentColor = new CubicBezierEasing(0.33F, 1.0F, 0.68F, 1.0F);
    }

    /**
     * Composable for the route area; client is the only parameter tracked through change bits, and
     * flags carries the caller's bits for it, which are ORed with this pass's own instance check.
     */
    public static final void RouteContent(ComposeCoroutine client, Composer scope, int flags) {
        // Throws a NullPointerException when client is null, before any group is opened.
        client.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        // Opens the restart group that endRestartGroup closes at the end; every path in between
        // must leave the start and end calls balanced.
        composer.startRestartGroup(-1588254770);
        // Bits 1..3 describe client: 4 when its instance differs from the last pass, 2 when it is
        // the same; bit 0 can come only from flags.
        int combinedFlags = (composer.changedInstance(client) ? 4 : 2) | flags;
        // With flags 0 and the same client, combinedFlags is 2, and (2 & 3) == 2 gives false, so
        // the composer may skip; a changed client gives 4, (4 & 3) is 0, and the body runs.
        if (composer.shouldExecute(combinedFlags & 1, (combinedFlags & 3) != 2)) {
            Object[] routeKeys = new Object[0];
            // Each rememberedValue call reads the next slot, so the reads and updates below must
            // happen in this same order on every pass, or values land in the wrong slots.
            Object routeInit = composer.rememberedValue();
            // The sentinel a slot returns before anything was stored in it; an identity comparison
            // with it tells a first pass from a later one.
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (routeInit == empty) {
                routeInit = new ConfigValueProvider((byte) 19);
                composer.updateRememberedValue(routeInit);
            }
            // The empty key array means no key change ever resets the saved value, and the
            // initializer runs only when nothing was saved yet. The next four states repeat this
            // with kinds 20, 24, 28 and 29.
            MutableState routeState = (MutableState) RememberSaveableKt.rememberSaveable(routeKeys, (Function0) routeInit, composer, 48);
            Object[] pendingKeys = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new ConfigValueProvider((byte) 20);
                composer.updateRememberedValue(pendingInit);
            }
            MutableState pendingState = (MutableState) RememberSaveableKt.rememberSaveable(pendingKeys, (Function0) pendingInit, composer, 48);
            Object[] navKeys = new Object[0];
            Object navInit = composer.rememberedValue();
            if (navInit == empty) {
                navInit = new ConfigValueProvider((byte) 24);
                composer.updateRememberedValue(navInit);
            }
            MutableState navState = (MutableState) RememberSaveableKt.rememberSaveable(navKeys, (Function0) navInit, composer, 48);
            Object[] tabKeys = new Object[0];
            Object tabInit = composer.rememberedValue();
            if (tabInit == empty) {
                tabInit = new ConfigValueProvider((byte) 28);
                composer.updateRememberedValue(tabInit);
            }
            MutableState tabState = (MutableState) RememberSaveableKt.rememberSaveable(tabKeys, (Function0) tabInit, composer, 48);
            Object[] extraKeys = new Object[0];
            Object extraInit = composer.rememberedValue();
            if (extraInit == empty) {
                extraInit = new ConfigValueProvider((byte) 29);
                composer.updateRememberedValue(extraInit);
            }
            MutableState extraState = (MutableState) RememberSaveableKt.rememberSaveable(extraKeys, (Function0) extraInit, composer, 48);
            // The coroutine callback captures client and three of the states, so it is rebuilt
            // when any of them changes; tabState and extraState are not captured and are left out
            // of the check.
            boolean argsChanged = ((combinedFlags & 0xe) == 4 || composer.changedInstance(client)) | composer.changed(navState) | composer.changed(pendingState)
                    | composer.changed(routeState);
            Object rememberedCallback = composer.rememberedValue();
            Object finalCallback;
            if (!argsChanged && rememberedCallback != empty) {
                finalCallback = rememberedCallback;
            } else {
                finalCallback = new ActionCoroutine(client, navState, pendingState, routeState, null, (byte) 0);
                composer.updateRememberedValue(finalCallback);
            }
            // Keyed on Unit.INSTANCE, a key that stays equal from pass to pass, unlike
            // MainScaffold's effects, which are keyed on live values.
            EffectsKt.launchedEffect(composer, (Function2) finalCallback, Unit.INSTANCE);
            // The current destination is the animated content's target state; a new value in
            // routeState drives the transition described by the remembered MultiCaseFunction kind
            // 19.
            StartDestination activeDest = (StartDestination) routeState.getValue();
            Object langCallback = composer.rememberedValue();
            if (langCallback == empty) {
                langCallback = new MultiCaseFunction((byte) 19);
                composer.updateRememberedValue(langCallback);
            }
            // The content lambda is remembered under a fixed key and receives all five states plus
            // client; "route" is the label passed along with it.
            AnimatedContentKt.AnimatedContent(activeDest, null, (Function1) langCallback, null, "route", null,
                    ComposableLambdaImpl.rememberComposableLambda(612431604, new RouteContentLambda(routeState, pendingState, navState, tabState, extraState, client), composer),
                    composer, 1597824, 42);
            // Only the Replay destination installs a back handler. The other branch opens an empty
            // group under a different key so the composer can tell the two shapes apart, and the
            // single end call below closes whichever group was opened.
            if ((StartDestination) routeState.getValue() == StartDestination.Replay) {
                composer.startReplaceGroup(-1599350473);
                // The updater captures routeState, so a new state object must rebuild it.
                boolean replayChanged = composer.changed(routeState);
                Object replayCallback = composer.rememberedValue();
                // The Replay route's back handler, StateUpdater kind 2 (back to Shell).
                if (replayChanged || replayCallback == empty) {
                    replayCallback = new StateUpdater(routeState, (byte) 2);
                    composer.updateRememberedValue(replayCallback);
                }
                BackHandlerKt.BackHandler(false, (Function0) replayCallback, composer, 0, 1);
            } else {
                composer.startReplaceGroup(1959782292);
            }
            composer.end(false);
            // Two overlays composed after the route area: the update prompts (y3.h, taken to be
            // Closeables.UpdatePrompts: same shape, composer and flags) and RepeatExtKt.d. RepeatExtKt
            // is AppScreens in that build (its n and showConfirmDialog are launchedEffectOnce and
            // showConfirmDialog), and d the one no-argument AppScreens composable that shows over the
            // shell: showErrorBanner, the QR card of a link that could not be opened (on a TV,
            // DefaultStateHolder.pendingUrl).
            UpdatePrompts.UpdatePrompts(composer, 0);
            AppScreens.showErrorBanner(composer, 0);
            // The passport's event card (PassportScreens.EventCard), over the shell like the update prompts.
            PassportScreens.EventCard(composer, 0);
            // The whitelist info sheet (ScreenContent4 kind 0), over the shell while the view model asks for it.
            WhitelistInfo.Overlay(client, composer, 0);
            // The survey sheet (SurveyContent kind 0), over the shell while the view model holds a survey.
            SurveyOverlay.SurveyOverlay(client, composer, 0);
        } else {
            // When skipping, the composer jumps past everything recorded in this group, so
            // remembered values and child nodes stay as they were.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block calls RouteContent
        // again with the original flags, not combinedFlags, so the next pass recomputes the client
        // bits itself.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RouteContentUpdate(client, flags, (byte) 0);
        }
    }

    /**
     * Shell composable. It tracks four parameters through change bits (client 4/2, url 32/16,
     * onBack 256/128, onOpenUrl 2048/1024), keeps seven state flags, runs effects, lays out the
     * tabs, and opens dialogs and the passport over them.
     */
    public static final void MainScaffold(ComposeCoroutine client, String url, Function0 onBack, Function0 onOpenUrl, Composer scope, int flags) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1126838386);
        int combinedFlags = flags | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(url) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128)
                | (composer.changedInstance(onOpenUrl) ? 2048 : 1024);
        // 0x493 masks bit 0 and the low bit of each parameter's slot. All four unchanged with no
        // forcing bit gives 2 | 16 | 128 | 1024 = 1170, the only value that lets the composer
        // skip.
        if (composer.shouldExecute(combinedFlags & 1, (combinedFlags & 0x493) != 1170)) {
            Object[] navigationKeys = new Object[0];
            Object navigationInit = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (navigationInit == empty) {
                navigationInit = new ConfigValueProvider((byte) 21);
                composer.updateRememberedValue(navigationInit);
            }
            MutableState navigationState = (MutableState) RememberSaveableKt.rememberSaveable(navigationKeys, (Function0) navigationInit, composer, 48);
            Object[] screenKeys = new Object[0];
            Object screenInit = composer.rememberedValue();
            if (screenInit == empty) {
                screenInit = new ConfigValueProvider((byte) 22);
                composer.updateRememberedValue(screenInit);
            }
            MutableState screenState = (MutableState) RememberSaveableKt.rememberSaveable(screenKeys, (Function0) screenInit, composer, 48);
            // Unlike the states around it, the loading flag is a plain remembered
            // mutableStateOf(false). It is not saved, so it starts false again whenever this
            // composable enters composition anew.
            Object loadingInit = composer.rememberedValue();
            if (loadingInit == empty) {
                loadingInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingInit);
            }
            MutableState loadingState = (MutableState) loadingInit;
            Object[] errorKeys = new Object[0];
            Object errorInit = composer.rememberedValue();
            if (errorInit == empty) {
                errorInit = new ConfigValueProvider((byte) 23);
                composer.updateRememberedValue(errorInit);
            }
            MutableState errorState = (MutableState) RememberSaveableKt.rememberSaveable(errorKeys, (Function0) errorInit, composer, 48);
            Object[] dialogKeys = new Object[0];
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new ConfigValueProvider((byte) 25);
                composer.updateRememberedValue(dialogInit);
            }
            MutableState dialogState = (MutableState) RememberSaveableKt.rememberSaveable(dialogKeys, (Function0) dialogInit, composer, 48);
            Object[] bannerKeys = new Object[0];
            Object bannerInit = composer.rememberedValue();
            if (bannerInit == empty) {
                bannerInit = new ConfigValueProvider((byte) 26);
                composer.updateRememberedValue(bannerInit);
            }
            MutableState bannerState = (MutableState) RememberSaveableKt.rememberSaveable(bannerKeys, (Function0) bannerInit, composer, 48);
            Object[] snackbarKeys = new Object[0];
            Object snackbarInit = composer.rememberedValue();
            if (snackbarInit == empty) {
                snackbarInit = new ConfigValueProvider((byte) 27);
                composer.updateRememberedValue(snackbarInit);
            }
            MutableState snackbarState = (MutableState) RememberSaveableKt.rememberSaveable(snackbarKeys, (Function0) snackbarInit, composer, 48);
            List supportedLanguages = CityData.supportedLanguages;
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // Client's change bits: 4 means changed and 2 unchanged. Any other value, such as 0
            // when the caller does not know, falls back to changedInstance(client). Every effect
            // below that captures client reuses this value.
            int clientFlag = combinedFlags & 0xe;
            // Gives 1 when onBack changed (bits 7..9 equal 256), url changed (bits 4..6 equal 32)
            // or client changed. onOpenUrl is not checked because the effect does not capture it.
            int urlChanged = ((combinedFlags & 0x380) == 256 ? 1 : 0)
                    | (((combinedFlags & 0x70) == 32 ? 1 : 0) | (clientFlag != 4 && !composer.changedInstance(client) ? 0 : 1));
            Object urlEffect = composer.rememberedValue();
            if (urlChanged != 0 || urlEffect == empty) {
                urlEffect = new ItemAction(client, url, onBack, null, (byte) 0);
                composer.updateRememberedValue(urlEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) urlEffect, Unit.INSTANCE);
            ColituTab tab = (ColituTab) navigationState.getValue();
            // The block is rebuilt on a new client or a new navigationState object. The effect
            // itself is keyed on the tab value read above, so each tab switch gives it a different
            // key.
            boolean tabChanged = (clientFlag == 4 || composer.changedInstance(client)) | composer.changed(navigationState);
            Object tabEffect = composer.rememberedValue();
            if (tabChanged || tabEffect == empty) {
                tabEffect = new ScopeLambda(client, navigationState, null, (byte) 0);
                composer.updateRememberedValue(tabEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) tabEffect, tab);
            Boolean highlightPlan = client.getHighlightPlan();
            String launchTrack = client.getLaunchTrack();
            Boolean launchCityFlag = client.getLaunchCityFlag();
            // launchBlock is rebuilt only when client changes. The LaunchedEffectImpl wrapping it is rebuilt when
            // highlightPlan, launchTrack or launchCityFlag differs from the last pass.
            int launchChanged = clientFlag != 4 && !composer.changedInstance(client) ? 0 : 1;
            Object launchEffect = composer.rememberedValue();
            if (launchChanged != 0 || launchEffect == empty) {
                launchEffect = new ValueLambda(client, null, (byte) 0);
                composer.updateRememberedValue(launchEffect);
            }
            Function2 launchBlock = (Function2) launchEffect;
            CoroutineContext effectContext = composer.applyCoroutineContext;
            boolean launchKeysChanged = composer.changed(highlightPlan) | composer.changed(launchTrack) | composer.changed(launchCityFlag);
            Object launchedEffect = composer.rememberedValue();
            if (launchKeysChanged || launchedEffect == empty) {
                launchedEffect = new LaunchedEffectImpl(effectContext, launchBlock);
                composer.updateRememberedValue(launchedEffect);
            }
            LaunchedEffectImpl launchJob = (LaunchedEffectImpl) launchedEffect;
            // Read again as the key of the next effect; the ValueLambda kind 1 below is rebuilt
            // only on a new client.
            Boolean highlightKey = client.getHighlightPlan();
            int highlightChanged = clientFlag != 4 && !composer.changedInstance(client) ? 0 : 1;
            Object highlightEffect = composer.rememberedValue();
            if (highlightChanged != 0 || highlightEffect == empty) {
                highlightEffect = new ValueLambda(client, null, (byte) 1);
                composer.updateRememberedValue(highlightEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) highlightEffect, highlightKey);
            // The effect keyed on PassportSync's profile counter (showNow in the decompiled call; it
            // is profileSyncer, bumped when a revoking passport event arrives): kind 2 fetches the
            // passport again.
            Integer showNow = PassportSync.profileSyncer.getIntValue();
            int showNowChanged = clientFlag != 4 && !composer.changedInstance(client) ? 0 : 1;
            Object showNowEffect = composer.rememberedValue();
            if (showNowChanged != 0 || showNowEffect == empty) {
                showNowEffect = new ValueLambda(client, null);
                composer.updateRememberedValue(showNowEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) showNowEffect, showNow);
            // The key is whether a pending purchase exists, not the purchase itself. Going from
            // null to an object turns the key from false to true, while replacing one pending
            // purchase with another leaves it true.
            Boolean hasPendingPurchase = client.getPendingPurchase() != null;
            int purchaseChanged = clientFlag != 4 && !composer.changedInstance(client) ? 0 : 1;
            Object purchaseEffect = composer.rememberedValue();
            if (purchaseChanged != 0 || purchaseEffect == empty) {
                purchaseEffect = new ValueLambda(client, null, (byte) 3);
                composer.updateRememberedValue(purchaseEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) purchaseEffect, hasPendingPurchase);
            // The effect keyed on PassportStore.openRequested (authState in this file's build): a
            // request to open the passport opens it on the home tab; snackbarState is the passport's
            // open flag. The list read is the store's country stamps (records in this build).
            List records = PassportStore.countries;
            Boolean authenticated = (Boolean) PassportStore.openRequested.getValue();
            authenticated.getClass();
            // The effect captures navigationState and snackbarState, so it is rebuilt when either
            // object changes; the open-request value is its key.
            boolean authChanged = composer.changed(navigationState) | composer.changed(snackbarState);
            Object authEffect = composer.rememberedValue();
            if (authChanged || authEffect == empty) {
                authEffect = new ScopeLambda(navigationState, snackbarState, null);
                composer.updateRememberedValue(authEffect);
            }
            EffectsKt.launchedEffect(composer, (Function2) authEffect, authenticated);
            // Back handling is enabled only off the home tab. The remembered StateCallback kind 17
            // captures navigationState, so it is rebuilt along with that object.
            boolean notHome = (ColituTab) navigationState.getValue() != ColituTab.Home;
            boolean backChanged = composer.changed(navigationState);
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == empty) {
                backCallback = new StateCallback(navigationState, (byte) 17);
                composer.updateRememberedValue(backCallback);
            }
            BackHandlerKt.BackHandler(notHome, (Function0) backCallback, composer, 0, 0);
            // Five items in the fixed order home, locations, plan, support, account, at positions
            // 0..4. Only support carries a badge, read from client.supportBadge on each pass; the
            // others pass 0.
            List navigationItems = CollectionsKt.listOf(new ColituNavItem[]{new ColituNavItem(NavIcons.home, CityData.translate("nav.home"), 0),
                    new ColituNavItem(NavIcons.locations, CityData.translate("nav.locations"), 0),
                    new ColituNavItem(NavIcons.plan, CityData.translate("nav.plan"), 0),
                    new ColituNavItem(NavIcons.support, CityData.translate("nav.support"), client.supportBadge.getIntValue()),
                    new ColituNavItem(NavIcons.account, CityData.translate("nav.account"), 0)});
            // The inset is read inside its own replace group; density.toDp converts the navigation
            // bar's bottom inset, and only the non-TV layout receives it.
            composer.startReplaceGroup(560031331);
            Density density = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
            WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
            float bottomInset = density.toDp(WindowInsetsHolder.current(composer).navigationBars.getInsets().bottom);
            composer.end(false);
            boolean changedDefault = true;
            // Gives the tab content client, onOpenUrl and seven of the states that are tested
            // below. It is wrapped once in a remembered composable lambda and handed to whichever
            // layout is chosen.
            NavigationArgs navigationArgs = new NavigationArgs(client, onOpenUrl, navigationState, snackbarState, errorState, bannerState,
                    screenState, dialogState, loadingState);
            MutableState errorVisible = errorState;
            ComposableLambdaImpl content = ComposableLambdaImpl.rememberComposableLambda(1750714023, navigationArgs, composer);
            // TV gets the rail layout built from the items, client, navigationState and content;
            // other devices get the bar layout, which also receives the bottom inset and
            // snackbarState. Each branch opens a replace group under its own key.
            if (OnboardingGate.isTv()) {
                composer.startReplaceGroup(183515584);
                ComposeComponentsKt.ScreenBackground(null, false,
                        ComposableLambdaImpl.rememberComposableLambda(477701331, new RailLayoutContent(navigationItems, client, navigationState, content, (byte) 0), composer),
                        composer, 384, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(184111621);
                ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(-597927012,
                        new SettingsOptionContent(content, client, bottomInset, navigationItems, snackbarState, navigationState), composer),
                        composer, 384, 3);
                composer.end(false);
            }
            // Each flag below is tested with an open branch and an empty branch that use different
            // group keys, so the slot table changes shape consistently when the flag flips.
            if ((Boolean) errorVisible.getValue()) {
                composer.startReplaceGroup(184793094);
                // LEFT OUT until the screen-model dialog comes in: the first commit shows neither the body of
                // ComposeUi.showScreenModel nor a member of ScreenModel or client.getScreenModel, and nothing
                // sets errorState (only the tab content, NavigationArgs, whose first-commit body is not shown,
                // is handed it), so the dialog never opens.
                // ScreenModel screenModel = client.getScreenModel();
                // boolean dispatchChanged = composer.changed(errorVisible) | (clientFlag == 4 || composer.changedInstance(client));
                // Object dispatchCallback = composer.rememberedValue();
                // if (dispatchChanged || dispatchCallback == empty) {
                //     dispatchCallback = new DispatchLambda(client, errorVisible, (byte) 8);
                //     composer.updateRememberedValue(dispatchCallback);
                // }
                // ComposeUi.showScreenModel(screenModel, (Function1) dispatchCallback, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(184925712);
                composer.end(false);
            }
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(184951318);
                // The dismiss callback captures dialogState and is rebuilt when that object
                // changes.
                boolean dialogChanged = composer.changed(dialogState);
                Object dialogCallback = composer.rememberedValue();
                if (dialogChanged || dialogCallback == empty) {
                    dialogCallback = new StateCallback(dialogState, (byte) 14);
                    composer.updateRememberedValue(dialogCallback);
                }
                Function0 onDialogDismiss = (Function0) dialogCallback;
                // LEFT OUT until the client dialog (ConstantResult.clientDialog) comes in: the first commit does
                // not show its body under any name, and nothing sets dialogState (only StateCallback kind 14
                // clears it), so it never opens.
                // long[] flagWords = ComposeCoroutine.flagWords;
                // Forwards client's bits 1..3 with 8 ORed in. For example, clientFlag 4 gives 12.
                // ConstantResult.clientDialog(client, onDialogDismiss, composer, 8 | clientFlag);
                composer.end(false);
            } else {
                composer.startReplaceGroup(185007056);
                composer.end(false);
            }
            if ((Boolean) bannerState.getValue()) {
                composer.startReplaceGroup(185032569);
                boolean bannerChanged = composer.changed(bannerState);
                Object bannerCallback = composer.rememberedValue();
                if (bannerChanged || bannerCallback == empty) {
                    bannerCallback = new StateCallback(bannerState, (byte) 15);
                    composer.updateRememberedValue(bannerCallback);
                }
                // LEFT OUT until the info dialog (ConstantResult.infoDialog) comes in: the first commit does not
                // show its body under any name (its AppScreens.infoDialog is another composable, the link
                // header card showHeaderCard), and nothing sets bannerState (only StateCallback kind 15
                // clears it), so it never opens.
                // ConstantResult.infoDialog((Function0) bannerCallback, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(185085424);
                composer.end(false);
            }
            // LEFT OUT until the panels (ComposeSupport.clientPanel, LayoutKit.compactPanel) come in: the
            // first commit shows neither body under any name, so what they draw is not known.
            // long[] flagWords = ComposeCoroutine.flagWords;
            // The same value is used for both clientPanel and compactPanel.
            int clientFlags = 8 | clientFlag;
            // ComposeSupport.clientPanel(client, composer, clientFlags);
            // compactPanel appears only alongside the bar layout, that is when the gate is
            // disabled.
            if (!OnboardingGate.isTv()) {
                composer.startReplaceGroup(560161447);
                // LayoutKit.compactPanel(client, composer, clientFlags);
            } else {
                composer.startReplaceGroup(185155856);
            }
            // Closes whichever of the two groups was opened above.
            composer.end(false);
            // Sign-out confirmation: the title and the confirm button use the same account.signOut
            // text, and cancel uses the pay.cancel text.
            if ((Boolean) screenState.getValue()) {
                composer.startReplaceGroup(185194699);
                String signOutTitle = CityData.translate("account.signOut");
                String signOutMessage = CityData.translate("account.signOutConfirm");
                String signOutConfirm = CityData.translate("account.signOut");
                String signOutCancel = CityData.translate("pay.cancel");
                // The confirm action captures client and screenState, so a change to either
                // rebuilds it; changedDefault makes the client part true whenever client changed.
                boolean signOutChanged = composer.changed(screenState) | (clientFlag != 4 && !composer.changedInstance(client) ? false : changedDefault);
                Object signOutCallback = composer.rememberedValue();
                if (signOutChanged || signOutCallback == empty) {
                    signOutCallback = new SignOutLambda(client, screenState, (byte) 0);
                    composer.updateRememberedValue(signOutCallback);
                }
                Function0 signOut = (Function0) signOutCallback;
                // Cancel captures only screenState, so only that object is checked.
                boolean cancelChanged = composer.changed(screenState);
                Object cancelCallback = composer.rememberedValue();
                if (cancelChanged || cancelCallback == empty) {
                    cancelCallback = new StateCallback(screenState, (byte) 16);
                    composer.updateRememberedValue(cancelCallback);
                }
                AppScreens.showConfirmDialog(signOutTitle, signOutMessage, signOutConfirm, signOutCancel, signOut, (Function0) cancelCallback,
                        composer, 24576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(185599280);
                composer.end(false);
            }
            // The passport, opened over the shell (snackbarState is its open flag: the home tab's
            // passport row and the colitu_open_passport request set it). The first commit holds no
            // composable that hosts it; PassportScreens.PassportScreen does.
            if ((Boolean) snackbarState.getValue()) {
                PassportScreens.PassportScreen(client, snackbarState, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in RouteContent, a non-null scope gets a block that calls this method again with the
        // original arguments and flags.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The fourth argument goes as an Object so that the constructor taking the client first
            // (kind 4's slots) is the one chosen.
            recomposeScope.block = new ScreenLambda2(client, url, onBack, (Object) onOpenUrl, flags, (byte) 4);
        }
    }

    /**
     * Vertical navigation panel: a brand mark, a focus-grouped column of item rows, and an
     * optional caption at the bottom. activeIndex picks the highlighted row, and each row's click
     * lambda is built from onItemClick and the row's index.
     */
    public static final void NavigationBar(List items, int activeIndex, String bottomText, Function1 onItemClick, Composer scope, int flags) {
        Shape shape = Shape.RectangleShape;
        Alignment alignment = Alignment.Start;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1657156569);
        // Change bits: items 4/2, activeIndex 32/16, bottomText 256/128, onItemClick 2048/1024.
        // The same 0x493 test as in MainScaffold decides skipping.
        int combinedFlags = flags | (composer.changed(items) ? 4 : 2) | (composer.changed(activeIndex) ? 32 : 16) | (composer.changed(bottomText) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        if (composer.shouldExecute(combinedFlags & 1, (combinedFlags & 0x493) != 1170)) {
            IdentityModifier modifierBase = IdentityModifier.INSTANCE;
            // The panel is 230 wide and full height, with a fixed background color and four
            // separate padding values.
            ModifierChain panelModifier = PaddingKt.paddingEach(DrawModifiers.background(SizeModifiers.width(modifierBase, 230.0F).then(SizeModifiers.fillMaxHeight), ColorValue.argbLong(3423341586L), shape), 22.0F, 30.0F, 18.0F, 24.0F);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0);
            // The composite key hash of the current group, folded to an int, is stored on the node
            // below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, panelModifier);
            // Reading Companion only forces a null check; the value used is the Constructor
            // factory.
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            // Node emit protocol, repeated for every layout node here: start a reusable node,
            // create it when inserting or reuse the existing one, then set the measure policy,
            // locals, key hash and modifier. This column node is closed by the final end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            ComposeComponentsKt.BrandMark(15.0F, false, 0L, composer, 6);
            Layouts.spacer(composer, SizeModifiers.height(modifierBase, 30.0F));
            // One focus requester per item, recreated when the item count changes.
            boolean sizeChanged = composer.changed(items.size());
            Object rememberedRequesters = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (sizeChanged || rememberedRequesters == empty) {
                int size = items.size();
                ArrayList requesters = new ArrayList<>(size);
                rememberedRequesters = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(rememberedRequesters);
            }
            List focusRequesters = (List) rememberedRequesters;
            // The key handler captures the requester list and activeIndex, so it is rebuilt when
            // the list is recreated or when activeIndex changed (bits 4..6 equal 32).
            boolean keyChanged = composer.changedInstance(focusRequesters) | (combinedFlags & 0x70) == 32;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (keyChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new DeferredActionCallback(focusRequesters, activeIndex, (byte) 0);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Function1 keyHandler = (Function1) rememberedKeyHandler;
            // Key events inside the list reach the handler, and the focus group treats the rows as
            // one focus group.
            ModifierChain listModifier = new KeyInputElement(new KeyInputElement.Handler(keyHandler)).then(FocusModifiers.focusGroup);
            // Rows are stacked with a spacing value of 6 and start alignment.
            MeasurePolicy listPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(6.0F, true, new AlignmentLambda((byte) 29)), alignment, composer, 6);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap listMap = composer.currentCompositionLocalMap();
            ModifierChain listMaterialized = Layouts.materializeModifier(composer, listModifier);
            ComposeUiNode.Companion.getClass();
            Function0 listFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, listPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, listMap);
            Integer listKeyHash = listHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, listKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, listMaterialized);
            // Rows are emitted in sequence inside one replace group with no per-item key, so the
            // composer matches them to earlier rows by position.
            composer.startReplaceGroup(417323279);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can be negative only after int overflow past Integer.MAX_VALUE items. In
                // that case CollectionsKt.throwIndexOverflow() is called and a NullPointerException is thrown.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ColituNavItem item = (ColituNavItem) next;
                int selected;
                // When activeIndex is in range, exactly one row matches; for example, 2 highlights
                // the third item, and -1 highlights none.
                if (index == activeIndex) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Shape itemShape = Shapes.pill();
                // get(index) stays within bounds because the requester list was rebuilt with
                // items.size() entries whenever the size changed.
                ModifierChain focusModifier = FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), (FocusRequester) focusRequesters.get(index));
                // The click lambda is rebuilt when onItemClick changed (bits 10..12 equal 2048) or
                // when this row's index slot changed.
                boolean clickChanged = (combinedFlags & 0x1c00) == 2048 | composer.changed(index);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ItemClickLambda(onItemClick, index, (byte) 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                // Pressing scales the row to 0.96. The row is clipped to a pill, gets the accent
                // brush only when selected, and is then padded 16 and 12.
                ModifierChain itemModifier = PaddingKt.paddingSymmetric(DrawModifiers.clip(ComposeComponentsKt.pressable(focusModifier, (Function0) rememberedClick, 0.96F, 0.0F, composer, 384, 24), itemShape)
                        .then(selected != 0 ? DrawModifiers.backgroundBrush(modifierBase, Brushes.accent, 0.0F, 6) : modifierBase), 16.0F, 12.0F);
                Alignment verticalAlignment = Alignment.CenterVertically;
                MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap rowMap = composer.currentCompositionLocalMap();
                ModifierChain rowMaterialized = Layouts.materializeModifier(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                // The setters are kept in locals so that the badge node below reuses them.
                Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                ComposeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, setLocalMap, rowMap);
                Integer rowKeyHash = rowHash;
                Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                ComposeUpdater.set(composer, setKeyHash, rowKeyHash);
                Function1 initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, initNode);
                Function2 setModifier = ComposeUiNode.SetModifier;
                ComposeUpdater.set(composer, setModifier, rowMaterialized);
                // The selected row uses textPrimary for both icon and label. Other rows use textMuted for
                // the icon and for the label.
                long iconTint = selected != 0 ? ColorValues.textPrimary : ColorValues.textMuted;
                ImageVector icon = item.icon;
                int badge = item.badge;
                Layouts.Icon(icon, iconTint, 20.0F, null, null, composer, 384, 24);
                Layouts.spacer(composer, SizeModifiers.width(modifierBase, 12.0F));
                // Weight 1 gives the label the row width that is left after the icon and spacer.
                ComposeComponentsKt.AppText(item.label, TextStyleDefaults.body, new WeightModifier(1.0F, true), selected != 0 ? ColorValues.textPrimary : ColorValues.textMuted, null, 1, 0L, null, composer, 196608, 208);
                // A zero or negative count draws nothing, but the empty branch still opens and
                // closes a group under its own key.
                if (badge > 0) {
                    composer.startReplaceGroup(-1145940956);
                    // A circle of size 20, filled with the danger color, with its content
                    // centered.
                    ModifierChain badgeModifier = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(modifierBase, 20.0F), Shapes.circle), ColorValues.danger, shape);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int badgeHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap badgeMap = composer.currentCompositionLocalMap();
                    ModifierChain badgeMaterialized = Layouts.materializeModifier(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setPolicy, boxPolicy);
                    ComposeUpdater.set(composer, setLocalMap, badgeMap);
                    ComposeUpdater.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer, initNode);
                    ComposeUpdater.set(composer, setModifier, badgeMaterialized);
                    // Counts above nine are shown as "9+".
                    ComposeComponentsKt.AppText(badge > 9 ? "9+" : String.valueOf(badge), TextStyleDefaults.caption, null, ColorValues.textPrimary, null, 0, TextUnits.spOf(10), null, composer, 1575936,
                            180);
                    // end(true) closes the badge node, and end(false) closes its replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1145625748);
                    composer.end(false);
                }
                // Closes this row's node before the loop moves to the next index.
                composer.end(true);
                index = nextIndex;
            }
            // Ends the row group, then the list node.
            composer.end(false);
            composer.end(true);
            // The weighted spacer takes the free height, which pushes the caption to the bottom of
            // the column.
            Layouts.spacer(composer, new WeightModifier(1.0F, true));
            // An empty bottomText shows no caption, and a null one would throw on length(). The
            // caption's flags shift bottomText's bits 7..9 down to 1..3: a changed text gives 256
            // >> 6 = 4, which stays 4 after masking with 0xe and is then ORed with 0x30000.
            if (bottomText.length() > 0) {
                composer.startReplaceGroup(-1339366981);
                ComposeComponentsKt.AppText(bottomText, TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, composer, combinedFlags >> 6 & 0xe | 0x30000, 220);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1339301633);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block calls this method again with the original arguments and flags.
            recomposeScope.block = new NavigationBarUpdate(items, activeIndex, bottomText, onItemClick, flags, (byte) 2);
        }
    }
}
