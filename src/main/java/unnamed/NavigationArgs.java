package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The shell's tab content (NavigationScreens.MainScaffold): the screen of the chosen tab, with the
 * shell's states its screens open (snackbar, error dialog, info banner, sign-out confirmation,
 * client dialog, loading).
 *
 * The home tab shows HomeScreens.HomeScreen (its callbacks are HomeTabAction's kinds; the link
 * banner opens the shell's link), the plan tab PlanScreens.PlanTab, the support tab
 * SupportScreens.SupportTab, the account tab AccountScreen.AccountTab, the Locations tab
 * LocationsScreen.LocationsTab (its promo row opens the plan tab).
 */
public final class NavigationArgs implements Function2, Function3 {
    public final ComposeCoroutine client;
    public final Function0 onOpenUrl;
    public final MutableState tabState;
    public final MutableState snackbarState;
    public final MutableState errorState;
    public final MutableState bannerState;
    public final MutableState signOutState;
    public final MutableState dialogState;
    public final MutableState loadingState;

    public NavigationArgs(ComposeCoroutine client, Function0 onOpenUrl, MutableState tabState, MutableState snackbarState,
            MutableState errorState, MutableState bannerState, MutableState signOutState, MutableState dialogState,
            MutableState loadingState) {
        this.client = client;
        this.onOpenUrl = onOpenUrl;
        this.tabState = tabState;
        this.snackbarState = snackbarState;
        this.errorState = errorState;
        this.bannerState = bannerState;
        this.signOutState = signOutState;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
    }

    /** The bar layout's call (SettingsOptionContent): the tab's content in a box with [modifier]. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Layouts.Box((ModifierChain) modifier, Alignment.TopStart, this, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        ColituTab tab = (ColituTab) tabState.getValue();
        // A device over its account's limit (the bootstrap's DEVICE_OVER_LIMIT) shows the paused screen
        // in place of every tab until "use here" or another device's removal lets it in.
        ColituDevicePause pause = (ColituDevicePause) client.devicePause.getValue();
        if (pause != null) {
            impl.startReplaceGroup(-705250957);
            PausedScreens.PausedScreen(client, pause, null, impl, 0);
            impl.end(false);
            return Unit.INSTANCE;
        }
        // The referral screen (the home invite card opens it) shows over the tabs until its back.
        if ((Boolean) client.referralOpen.getValue()) {
            impl.startReplaceGroup(-705250952);
            PausedScreens.ReferralScreen(client, impl);
            impl.end(false);
            return Unit.INSTANCE;
        }
        String titleKey;
        switch (tab) {
            case Locations:
                impl.startReplaceGroup(tab.ordinal());
                Object promo = impl.rememberedValue();
                if (promo == DefaultPlaceholder.INSTANCE) {
                    promo = new HomeTabAction(client, tabState, (byte) 2);
                    impl.updateRememberedValue(promo);
                }
                LocationsScreen.LocationsTab(client, (Function0) promo, impl, 0);
                impl.end(false);
                return Unit.INSTANCE;
            case Plan:
                impl.startReplaceGroup(tab.ordinal());
                PlanScreens.PlanTab(client, impl, 0);
                impl.end(false);
                return Unit.INSTANCE;
            case Support:
                impl.startReplaceGroup(tab.ordinal());
                SupportScreens.SupportTab(client, impl, 0);
                impl.end(false);
                return Unit.INSTANCE;
            case Home:
                impl.startReplaceGroup(tab.ordinal());
                Object toggle = impl.rememberedValue();
                if (toggle == DefaultPlaceholder.INSTANCE) {
                    toggle = new HomeTabAction(client, tabState, (byte) 0);
                    impl.updateRememberedValue(toggle);
                }
                Object servers = impl.rememberedValue();
                if (servers == DefaultPlaceholder.INSTANCE) {
                    servers = new HomeTabAction(client, tabState, (byte) 1);
                    impl.updateRememberedValue(servers);
                }
                Object plan = impl.rememberedValue();
                if (plan == DefaultPlaceholder.INSTANCE) {
                    plan = new HomeTabAction(client, tabState, (byte) 2);
                    impl.updateRememberedValue(plan);
                }
                Object account = impl.rememberedValue();
                if (account == DefaultPlaceholder.INSTANCE) {
                    account = new HomeTabAction(client, tabState, (byte) 3);
                    impl.updateRememberedValue(account);
                }
                Object passport = impl.rememberedValue();
                if (passport == DefaultPlaceholder.INSTANCE) {
                    passport = PassportScreens.opener(snackbarState);
                    impl.updateRememberedValue(passport);
                }
                Object share = impl.rememberedValue();
                if (share == DefaultPlaceholder.INSTANCE) {
                    share = (Function0) () -> {
                        client.openReferral();
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(share);
                }
                HomeScreens.HomeScreen(client, (Function0) toggle, (Function0) servers, (Function0) plan, (Function0) account, (Function0) passport,
                        (Function0) account, (Function0) share, onOpenUrl, impl, 0);
                impl.end(false);
                return Unit.INSTANCE;
            case Account:
                impl.startReplaceGroup(tab.ordinal());
                AccountScreen.AccountTab(client, signOutState, impl, 0);
                impl.end(false);
                return Unit.INSTANCE;
            default:
                titleKey = "nav.home";
                break;
        }
        impl.startReplaceGroup(tab.ordinal());
        ComposeComponentsKt.SectionLabel(CityData.translate(titleKey), IdentityModifier.INSTANCE, ColorValues.textMuted, impl, 0);
        impl.end(false);
        return Unit.INSTANCE;
    }
}
