package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Shared theme values and the top-level navigation composables.
 */
public abstract class NavigationScreens {
    public static final cn3 appTheme;
    public static final xs0 accentColor;

    static {
        CacheSpec m = new CacheSpec((byte) 0);
        appTheme = new cn3(m);
        accentColor = new xs0(0.33F, 1.0F, 0.68F, 1.0F);
    }

    /**
     * Hosts the route area. Each state holder is built only when its slot still reads empty, so
     * one instance is created and then reused on later passes.
     */
    public static final void RouteContent(AppClient client, Composer scope, int flags) {
        // Throws NullPointerException at once when client is null.
        client.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.Y(-1588254770);
        // Bits 1..2 report client: 4 when h(client) is true, otherwise 2. They are ORed onto the
        // caller's flags.
        int combinedFlags = (composer.h(client) ? 4 : 2) | flags;
        // The second argument is false only when bit 0 is clear and client is unchanged. For
        // example, 2 & 3 = 2 gives false, while 4 & 3 = 0 gives true.
        if (composer.O(combinedFlags & 1, (combinedFlags & 3) != 2)) {
            Object[] routeKeys = new Object[0];
            Object routeInit = composer.L();
            mk empty = hm0.a;
            if (routeInit == empty) {
                routeInit = new ConfigValueProvider((byte) 19);
                composer.g0(routeInit);
            }
            od2 routeState = (od2) ComposeSupport.K(routeKeys, (ag1) routeInit, composer, 48);
            Object[] pendingKeys = new Object[0];
            Object pendingInit = composer.L();
            if (pendingInit == empty) {
                pendingInit = new ConfigValueProvider((byte) 20);
                composer.g0(pendingInit);
            }
            od2 pendingState = (od2) ComposeSupport.K(pendingKeys, (ag1) pendingInit, composer, 48);
            Object[] navKeys = new Object[0];
            Object navInit = composer.L();
            if (navInit == empty) {
                navInit = new ConfigValueProvider((byte) 24);
                composer.g0(navInit);
            }
            od2 navState = (od2) ComposeSupport.K(navKeys, (ag1) navInit, composer, 48);
            Object[] tabKeys = new Object[0];
            Object tabInit = composer.L();
            if (tabInit == empty) {
                tabInit = new ConfigValueProvider((byte) 28);
                composer.g0(tabInit);
            }
            od2 tabState = (od2) ComposeSupport.K(tabKeys, (ag1) tabInit, composer, 48);
            Object[] extraKeys = new Object[0];
            Object extraInit = composer.L();
            if (extraInit == empty) {
                extraInit = new ConfigValueProvider((byte) 29);
                composer.g0(extraInit);
            }
            od2 extraState = (od2) ComposeSupport.K(extraKeys, (ag1) extraInit, composer, 48);
            // The effect is rebuilt when client, navState, pendingState or routeState changed.
            // tabState and extraState are not part of this key.
            boolean argsChanged = ((combinedFlags & 0xe) == 4 || composer.h(client)) | composer.f(navState) | composer.f(pendingState)
                    | composer.f(routeState);
            Object rememberedCallback = composer.L();
            Object finalCallback;
            if (!argsChanged && rememberedCallback != empty) {
                finalCallback = rememberedCallback;
            } else {
                finalCallback = new ActionCoroutine(client, navState, pendingState, routeState, null, (byte) 0);
                composer.g0(finalCallback);
            }
            RepeatExtKt.n(composer, (qg1) finalCallback, xy3.a);
            StartDestination activeDest = (StartDestination) routeState.getValue();
            Object langCallback = composer.L();
            if (langCallback == empty) {
                langCallback = new LanguageAction((byte) 19);
                composer.g0(langCallback);
            }
            a82.b(activeDest, null, (cg1) langCallback, null, "route", null,
                    ws1.x(612431604, new RouteContentLambda(routeState, pendingState, navState, tabState, extraState, client), composer),
                    composer, 1597824, 42);
            // Only the Replay destination creates the StateUpdater callback and passes it to
            // zx3.e. Other destinations take the empty X branch.
            if ((StartDestination) routeState.getValue() == StartDestination.Replay) {
                composer.X(-1599350473);
                boolean replayChanged = composer.f(routeState);
                Object replayCallback = composer.L();
                if (replayChanged || replayCallback == empty) {
                    replayCallback = new StateUpdater(routeState, (byte) 2);
                    composer.g0(replayCallback);
                }
                zx3.e(false, (ag1) replayCallback, composer, 0, 1);
            } else {
                // This branch still calls X with its own key before the shared p(false), so both
                // paths make the same sequence of calls.
                composer.X(1959782292);
            }
            composer.p(false);
            y3.h(composer, 0);
            RepeatExtKt.d(composer, 0);
        } else {
            composer.R();
        }
        // Stores a RouteContentUpdate built from the caller's original flags, not from
        // combinedFlags.
        sy2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new RouteContentUpdate(client, flags, (byte) 0);
        }
    }

    /**
     * Main screen shell. It holds seven state holders, keyed effects for client, url, tab and auth
     * changes, and the rail or bar layout. It also shows the error, dialog, banner and sign-out
     * overlays when their states are true.
     */
    public static final void MainScaffold(AppClient client, String url, ag1 onBack, ag1 onOpenUrl, Composer scope, int flags) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.Y(1126838386);
        // Each parameter gets two bits, the higher one set when it changed: client 2/4, url 16/32,
        // onBack 128/256, onOpenUrl 1024/2048.
        int combinedFlags = flags | (composer.h(client) ? 4 : 2) | (composer.f(url) ? 32 : 16) | (composer.h(onBack) ? 256 : 128)
                | (composer.h(onOpenUrl) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus each parameter's unchanged bit. With all four unchanged,
        // 2|16|128|1024 = 1170 and the test is false. A changed url gives 1186, masked to 1154,
        // and the test is true.
        if (composer.O(combinedFlags & 1, (combinedFlags & 0x493) != 1170)) {
            Object[] navigationKeys = new Object[0];
            Object navigationInit = composer.L();
            mk empty = hm0.a;
            if (navigationInit == empty) {
                navigationInit = new ConfigValueProvider((byte) 21);
                composer.g0(navigationInit);
            }
            od2 navigationState = (od2) ComposeSupport.K(navigationKeys, (ag1) navigationInit, composer, 48);
            Object[] screenKeys = new Object[0];
            Object screenInit = composer.L();
            if (screenInit == empty) {
                screenInit = new ConfigValueProvider((byte) 22);
                composer.g0(screenInit);
            }
            od2 screenState = (od2) ComposeSupport.K(screenKeys, (ag1) screenInit, composer, 48);
            // Unlike the other holders, the loading state starts from Boolean.FALSE and does not
            // go through ComposeSupport.K.
            Object loadingInit = composer.L();
            if (loadingInit == empty) {
                loadingInit = ConstantResult.L(Boolean.FALSE);
                composer.g0(loadingInit);
            }
            od2 loadingState = (od2) loadingInit;
            Object[] errorKeys = new Object[0];
            Object errorInit = composer.L();
            if (errorInit == empty) {
                errorInit = new ConfigValueProvider((byte) 23);
                composer.g0(errorInit);
            }
            od2 errorState = (od2) ComposeSupport.K(errorKeys, (ag1) errorInit, composer, 48);
            Object[] dialogKeys = new Object[0];
            Object dialogInit = composer.L();
            if (dialogInit == empty) {
                dialogInit = new ConfigValueProvider((byte) 25);
                composer.g0(dialogInit);
            }
            od2 dialogState = (od2) ComposeSupport.K(dialogKeys, (ag1) dialogInit, composer, 48);
            Object[] bannerKeys = new Object[0];
            Object bannerInit = composer.L();
            if (bannerInit == empty) {
                bannerInit = new ConfigValueProvider((byte) 26);
                composer.g0(bannerInit);
            }
            od2 bannerState = (od2) ComposeSupport.K(bannerKeys, (ag1) bannerInit, composer, 48);
            Object[] snackbarKeys = new Object[0];
            Object snackbarInit = composer.L();
            if (snackbarInit == empty) {
                snackbarInit = new ConfigValueProvider((byte) 27);
                composer.g0(snackbarInit);
            }
            od2 snackbarState = (od2) ComposeSupport.K(snackbarKeys, (ag1) snackbarInit, composer, 48);
            List supportedLanguages = LocaleFormatter.supportedLanguages;
            Context context = (Context) composer.j(j7.b);
            // Bits 1..3 of combinedFlags. The keys below treat 4 as client changed and otherwise
            // fall back to h(client).
            int clientFlag = combinedFlags & 0xe;
            // Set when onBack (bits 7..9 equal 256), url (bits 4..6 equal 32) or client changed.
            // Any of the three rebuilds the ItemAction effect.
            int urlChanged = ((combinedFlags & 0x380) == 256 ? 1 : 0)
                    | (((combinedFlags & 0x70) == 32 ? 1 : 0) | (clientFlag != 4 && !composer.h(client) ? 0 : 1));
            Object urlEffect = composer.L();
            if (urlChanged != 0 || urlEffect == empty) {
                urlEffect = new ItemAction(client, url, onBack, null, (byte) 0);
                composer.g0(urlEffect);
            }
            RepeatExtKt.n(composer, (qg1) urlEffect, xy3.a);
            Config tab = (Config) navigationState.getValue();
            boolean tabChanged = (clientFlag == 4 || composer.h(client)) | composer.f(navigationState);
            Object tabEffect = composer.L();
            if (tabChanged || tabEffect == empty) {
                tabEffect = new ScopeLambda(client, navigationState, null, (byte) 0);
                composer.g0(tabEffect);
            }
            // Keyed on the current tab value, so every tab switch restarts this effect.
            RepeatExtKt.n(composer, (qg1) tabEffect, tab);
            Boolean highlightPlan = client.getHighlightPlan();
            String launchTrack = client.getLaunchTrack();
            Boolean launchCityFlag = client.getLaunchCityFlag();
            // launchBlock is rebuilt only when client changes. The ov1 wrapping it is rebuilt when
            // highlightPlan, launchTrack or launchCityFlag differs from the last pass.
            int launchChanged = clientFlag != 4 && !composer.h(client) ? 0 : 1;
            Object launchEffect = composer.L();
            if (launchChanged != 0 || launchEffect == empty) {
                launchEffect = new ValueLambda(client, null, (byte) 0);
                composer.g0(launchEffect);
            }
            qg1 launchBlock = (qg1) launchEffect;
            bs0 effectContext = composer.R;
            boolean launchKeysChanged = composer.f(highlightPlan) | composer.f(launchTrack) | composer.f(launchCityFlag);
            Object launchedEffect = composer.L();
            if (launchKeysChanged || launchedEffect == empty) {
                launchedEffect = new ov1(effectContext, launchBlock);
                composer.g0(launchedEffect);
            }
            ov1 launchJob = (ov1) launchedEffect;
            Boolean highlightKey = client.getHighlightPlan();
            int highlightChanged = clientFlag != 4 && !composer.h(client) ? 0 : 1;
            Object highlightEffect = composer.L();
            if (highlightChanged != 0 || highlightEffect == empty) {
                highlightEffect = new ValueLambda(client, null, (byte) 1);
                composer.g0(highlightEffect);
            }
            RepeatExtKt.n(composer, (qg1) highlightEffect, highlightKey);
            Integer showNow = PassportSync.showNow.h();
            int showNowChanged = clientFlag != 4 && !composer.h(client) ? 0 : 1;
            Object showNowEffect = composer.L();
            if (showNowChanged != 0 || showNowEffect == empty) {
                showNowEffect = new ValueLambda(client, null);
                composer.g0(showNowEffect);
            }
            RepeatExtKt.n(composer, (qg1) showNowEffect, showNow);
            // The key is whether a pending purchase exists, not the purchase object. The effect
            // restarts only when one appears or goes away.
            Boolean hasPendingPurchase = client.getPendingPurchase() != null;
            int purchaseChanged = clientFlag != 4 && !composer.h(client) ? 0 : 1;
            Object purchaseEffect = composer.L();
            if (purchaseChanged != 0 || purchaseEffect == empty) {
                purchaseEffect = new ValueLambda(client, null, (byte) 3);
                composer.g0(purchaseEffect);
            }
            RepeatExtKt.n(composer, (qg1) purchaseEffect, hasPendingPurchase);
            List records = PassportStore.records;
            Boolean authenticated = (Boolean) PassportStore.authState.getValue();
            // authState must hold a non-null Boolean, otherwise getClass() throws
            // NullPointerException.
            authenticated.getClass();
            boolean authChanged = composer.f(navigationState) | composer.f(snackbarState);
            Object authEffect = composer.L();
            if (authChanged || authEffect == empty) {
                authEffect = new ScopeLambda(navigationState, snackbarState, null);
                composer.g0(authEffect);
            }
            RepeatExtKt.n(composer, (qg1) authEffect, authenticated);
            // True on every tab except Home. It is passed as zx3.e's first argument together with
            // backCallback.
            boolean notHome = (Config) navigationState.getValue() != Config.Home;
            boolean backChanged = composer.f(navigationState);
            Object backCallback = composer.L();
            if (backChanged || backCallback == empty) {
                backCallback = new StateCallback(navigationState, (byte) 17);
                composer.g0(backCallback);
            }
            zx3.e(notHome, (ag1) backCallback, composer, 0, 0);
            // Five items in a fixed order. Only support carries a live badge count; the others
            // pass 0.
            List navigationItems = h62.S(new NavItem[]{new NavItem(NavIcons.home, LocaleFormatter.translate("nav.home"), 0),
                    new NavItem(NavIcons.locations, LocaleFormatter.translate("nav.locations"), 0),
                    new NavItem(NavIcons.plan, LocaleFormatter.translate("nav.plan"), 0),
                    new NavItem(NavIcons.support, LocaleFormatter.translate("nav.support"), client.supportBadge.h()),
                    new NavItem(NavIcons.account, LocaleFormatter.translate("nav.account"), 0)});
            composer.X(560031331);
            dx0 density = (dx0) composer.j(xm0.h);
            WeakHashMap insetsCache = c64.v;
            float bottomInset = density.C0(bd1.q(composer).e.e().d);
            composer.p(false);
            boolean changedDefault = true;
            NavigationArgs navigationArgs = new NavigationArgs(client, onOpenUrl, navigationState, snackbarState, errorState, bannerState,
                    screenState, dialogState, loadingState);
            bi3 errorVisible = errorState;
            el0 content = ws1.x(1750714023, navigationArgs, composer);
            // An enabled gate picks the rail layout and a disabled one the bar layout. The compact
            // panel check below reads the same gate.
            if (OnboardingGate.isEnabled()) {
                composer.X(183515584);
                ug0.c(null, false,
                        ws1.x(477701331, new RailLayoutContent(navigationItems, client, navigationState, content, (byte) 0), composer),
                        composer, 384, 3);
                composer.p(false);
            } else {
                composer.X(184111621);
                ug0.c(null, false, ws1.x(-597927012,
                        new BarLayoutContent(content, client, bottomInset, navigationItems, snackbarState, navigationState), composer),
                        composer, 384, 3);
                composer.p(false);
            }
            // These flags are unboxed from their state holders, so each must hold a non-null
            // Boolean or a NullPointerException is thrown.
            if ((Boolean) errorVisible.getValue()) {
                composer.X(184793094);
                ScreenModel screenModel = client.getScreenModel();
                boolean dispatchChanged = composer.f(errorVisible) | (clientFlag == 4 || composer.h(client));
                Object dispatchCallback = composer.L();
                if (dispatchChanged || dispatchCallback == empty) {
                    dispatchCallback = new DispatchLambda(client, errorVisible, (byte) 8);
                    composer.g0(dispatchCallback);
                }
                ComposeUi.showScreenModel(screenModel, (cg1) dispatchCallback, composer, 0);
                composer.p(false);
            } else {
                composer.X(184925712);
                composer.p(false);
            }
            if ((Boolean) dialogState.getValue()) {
                composer.X(184951318);
                boolean dialogChanged = composer.f(dialogState);
                Object dialogCallback = composer.L();
                if (dialogChanged || dialogCallback == empty) {
                    dialogCallback = new StateCallback(dialogState, (byte) 14);
                    composer.g0(dialogCallback);
                }
                ag1 onDialogDismiss = (ag1) dialogCallback;
                long[] flagWords = AppClient.flagWords;
                // Forwards client's bits 1..3 with 8 ORed in. For example, clientFlag 4 gives 12.
                ConstantResult.clientDialog(client, onDialogDismiss, composer, 8 | clientFlag);
                composer.p(false);
            } else {
                composer.X(185007056);
                composer.p(false);
            }
            if ((Boolean) bannerState.getValue()) {
                composer.X(185032569);
                boolean bannerChanged = composer.f(bannerState);
                Object bannerCallback = composer.L();
                if (bannerChanged || bannerCallback == empty) {
                    bannerCallback = new StateCallback(bannerState, (byte) 15);
                    composer.g0(bannerCallback);
                }
                ConstantResult.infoDialog((ag1) bannerCallback, composer, 0);
                composer.p(false);
            } else {
                composer.X(185085424);
                composer.p(false);
            }
            long[] flagWords = AppClient.flagWords;
            // The same value is used for both clientPanel and compactPanel.
            int clientFlags = 8 | clientFlag;
            ComposeSupport.clientPanel(client, composer, clientFlags);
            // compactPanel appears only alongside the bar layout, that is when the gate is
            // disabled.
            if (!OnboardingGate.isEnabled()) {
                composer.X(560161447);
                LayoutKit.compactPanel(client, composer, clientFlags);
            } else {
                composer.X(185155856);
            }
            composer.p(false);
            if ((Boolean) screenState.getValue()) {
                composer.X(185194699);
                String signOutTitle = LocaleFormatter.translate("account.signOut");
                String signOutMessage = LocaleFormatter.translate("account.signOutConfirm");
                // Uses the same key as the title, so the title and the confirm label always match.
                String signOutConfirm = LocaleFormatter.translate("account.signOut");
                String signOutCancel = LocaleFormatter.translate("pay.cancel");
                // changedDefault is always true, so this is true exactly when screenState or
                // client changed.
                boolean signOutChanged = composer.f(screenState) | (clientFlag != 4 && !composer.h(client) ? false : changedDefault);
                Object signOutCallback = composer.L();
                if (signOutChanged || signOutCallback == empty) {
                    signOutCallback = new SignOutLambda(client, screenState, (byte) 0);
                    composer.g0(signOutCallback);
                }
                ag1 signOut = (ag1) signOutCallback;
                boolean cancelChanged = composer.f(screenState);
                Object cancelCallback = composer.L();
                if (cancelChanged || cancelCallback == empty) {
                    cancelCallback = new StateCallback(screenState, (byte) 16);
                    composer.g0(cancelCallback);
                }
                RepeatExtKt.showConfirmDialog(signOutTitle, signOutMessage, signOutConfirm, signOutCancel, signOut, (ag1) cancelCallback,
                        composer, 24576);
                composer.p(false);
            } else {
                composer.X(185599280);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // Stores a ScreenLambda2 with all four arguments and the caller's original flags.
        sy2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda2(client, url, onBack, onOpenUrl, flags, (byte) 4);
        }
    }

    /**
     * Vertical navigation panel. It draws one row per item with focus and click handling,
     * highlights the active row, shows an optional badge and an optional bottom text line.
     */
    public static final void NavigationBar(List items, int activeIndex, String bottomText, cg1 onItemClick, Composer scope, int flags) {
        yl1 shape = LayoutKit.l;
        oo alignment = m10.a0;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.Y(1657156569);
        // Same two-bit layout as MainScaffold: items 2/4, activeIndex 16/32 (compared by d),
        // bottomText 128/256, onItemClick 1024/2048.
        int combinedFlags = flags | (composer.f(items) ? 4 : 2) | (composer.d(activeIndex) ? 32 : 16) | (composer.f(bottomText) ? 256 : 128)
                | (composer.h(onItemClick) ? 2048 : 1024);
        if (composer.O(combinedFlags & 1, (combinedFlags & 0x493) != 1170)) {
            oa2 modifierBase = oa2.a;
            ra2 panelModifier = zx3.V(ws1.d(jd3.h(modifierBase, 230.0F).d(jd3.b), i62.f(3423341586L), shape), 22.0F, 30.0F, 18.0F, 24.0F);
            yj0 columnPolicy = wj0.a(LayoutKit.d, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            sr2 localMap = composer.l();
            ra2 materialized = zx3.N(composer, panelModifier);
            bm0.i.getClass();
            vm0 nodeFactory = am0.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            bd1.T(composer, am0.f, columnPolicy);
            bd1.T(composer, am0.e, localMap);
            Integer keyHash = hashCode;
            bd1.T(composer, am0.g, keyHash);
            bd1.Q(composer, am0.h);
            bd1.T(composer, am0.d, materialized);
            ug0.A(15.0F, false, 0L, composer, 6);
            ComposeSupport.i(composer, jd3.b(modifierBase, 30.0F));
            // One focus requester per item, recreated when the item count changes.
            boolean sizeChanged = composer.d(items.size());
            Object rememberedRequesters = composer.L();
            mk empty = hm0.a;
            if (sizeChanged || rememberedRequesters == empty) {
                int size = items.size();
                ArrayList requesters = new ArrayList<>(size);
                rememberedRequesters = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new zb1());
                }
                composer.g0(rememberedRequesters);
            }
            // get(index) below needs at least one entry per item; this list is rebuilt on every
            // size change.
            List focusRequesters = (List) rememberedRequesters;
            // Rebuilt when the requester list instance changes or when activeIndex changed (bits
            // 4..6 equal 32).
            boolean keyChanged = composer.h(focusRequesters) | (combinedFlags & 0x70) == 32;
            Object rememberedKeyHandler = composer.L();
            if (keyChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new DeferredActionCallback(focusRequesters, activeIndex, (byte) 0);
                composer.g0(rememberedKeyHandler);
            }
            cg1 keyHandler = (cg1) rememberedKeyHandler;
            ra2 listModifier = new ub1(new wb1(keyHandler)).d(za1.a);
            yj0 listPolicy = wj0.a(new ri(6.0F, true, new u5((byte) 29)), alignment, composer, 6);
            int listHash = Long.hashCode(composer.T);
            sr2 listMap = composer.l();
            ra2 listMaterialized = zx3.N(composer, listModifier);
            bm0.i.getClass();
            vm0 listFactory = am0.b;
            composer.a0();
            if (composer.S) {
                composer.k(listFactory);
            } else {
                composer.j0();
            }
            bd1.T(composer, am0.f, listPolicy);
            bd1.T(composer, am0.e, listMap);
            Integer listKeyHash = listHash;
            bd1.T(composer, am0.g, listKeyHash);
            bd1.Q(composer, am0.h);
            bd1.T(composer, am0.d, listMaterialized);
            composer.X(417323279);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can be negative only after int overflow past Integer.MAX_VALUE items. In
                // that case h62.h0() is called and a NullPointerException is thrown.
                if (index < 0) {
                    h62.h0();
                    throw null;
                }
                NavItem item = (NavItem) next;
                int selected;
                // An activeIndex outside 0..size-1 leaves every row unselected.
                if (index == activeIndex) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                q43 itemShape = r43.a();
                ra2 focusModifier = a82.q(jd3.a(modifierBase, 1.0F), (zb1) focusRequesters.get(index));
                // Rebuilt when onItemClick changed (bits 10..12 equal 2048) or this row's index
                // differs from the last pass.
                boolean clickChanged = (combinedFlags & 0x1c00) == 2048 | composer.d(index);
                Object rememberedClick = composer.L();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ItemClickLambda(onItemClick, index, (byte) 0);
                    composer.g0(rememberedClick);
                }
                ra2 itemModifier = zx3.T(RepeatExtKt.w(ug0.D(focusModifier, (ag1) rememberedClick, 0.96F, 0.0F, composer, 384, 24), itemShape)
                        .d(selected != 0 ? ws1.c(modifierBase, x90.c, 0.0F, 6) : modifierBase), 16.0F, 12.0F);
                po verticalAlignment = m10.Y;
                a53 rowPolicy = z43.a(LayoutKit.b, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                sr2 rowMap = composer.l();
                ra2 rowMaterialized = zx3.N(composer, itemModifier);
                bm0.i.getClass();
                vm0 rowFactory = am0.b;
                composer.a0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.j0();
                }
                kc setPolicy = am0.f;
                bd1.T(composer, setPolicy, rowPolicy);
                kc setLocalMap = am0.e;
                bd1.T(composer, setLocalMap, rowMap);
                Integer rowKeyHash = rowHash;
                kc setKeyHash = am0.g;
                bd1.T(composer, setKeyHash, rowKeyHash);
                m6 initNode = am0.h;
                bd1.Q(composer, initNode);
                kc setModifier = am0.d;
                bd1.T(composer, setModifier, rowMaterialized);
                // The selected row uses f40.t for both icon and label. Other rows use f40.l for
                // the icon and f40.k for the label.
                long iconTint = selected != 0 ? f40.t : f40.l;
                cp1 icon = item.icon;
                int badge = item.badge;
                ws1.a(icon, iconTint, 20.0F, null, null, composer, 384, 24);
                ComposeSupport.i(composer, jd3.h(modifierBase, 12.0F));
                ug0.a(item.label, qf0.h, new zw1(1.0F, true), selected != 0 ? f40.t : f40.k, null, 1, 0L, null, composer, 196608, 208);
                // A badge count of zero or below draws no badge.
                if (badge > 0) {
                    composer.X(-1145940956);
                    ra2 badgeModifier = ws1.d(RepeatExtKt.w(jd3.f(modifierBase, 20.0F), r43.a), f40.j, shape);
                    k82 boxPolicy = dq.c(m10.S, false);
                    int badgeHash = Long.hashCode(composer.T);
                    sr2 badgeMap = composer.l();
                    ra2 badgeMaterialized = zx3.N(composer, badgeModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(rowFactory);
                    } else {
                        composer.j0();
                    }
                    bd1.T(composer, setPolicy, boxPolicy);
                    bd1.T(composer, setLocalMap, badgeMap);
                    ss.u(badgeHash, composer, setKeyHash, composer, initNode);
                    bd1.T(composer, setModifier, badgeMaterialized);
                    // Counts above nine are shown as "9+".
                    ug0.a(badge > 9 ? "9+" : String.valueOf(badge), qf0.g, null, mj0.c, null, 0, td1.E(10), null, composer, 1575936,
                            180);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.X(-1145625748);
                    composer.p(false);
                }
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            ComposeSupport.i(composer, new zw1(1.0F, true));
            // An empty bottomText draws nothing. A null one throws NullPointerException on
            // length().
            if (bottomText.length() > 0) {
                composer.X(-1339366981);
                // Moves bottomText's bits 7..9 down to 1..3 and ORs in 0x30000. For example, 256
                // >> 6 & 0xe = 4.
                ug0.a(bottomText, qf0.g, null, 0L, null, 1, 0L, null, composer, combinedFlags >> 6 & 0xe | 0x30000, 220);
                composer.p(false);
            } else {
                composer.X(-1339301633);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        // Stores the caller's original flags, not combinedFlags.
        sy2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new NavigationBarUpdate(items, activeIndex, bottomText, onItemClick, flags, (byte) 2);
        }
    }
}
