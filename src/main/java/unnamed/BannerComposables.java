package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The home tab's banners (HomeContent): the plan banner, drawn while the plan ends within three days,
 * which opens the plan and can be dismissed for the day; the diagnostics banner, which opens the
 * passport while the view model's diagnostics state is visible.
 */
public final class BannerComposables {
    private BannerComposables() {
    }

    /** [trialing]: the trial ends (else the free plan); the offer, when there is one, is the subtitle. */
    public static void trialBanner(TrialInfo trialInfo, Function0 onDismiss, Function0 onPlan, ModifierChain modifier, boolean trialing,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1207369721);
        String title = CityData.lookupTranslation(trialing ? "home.trialEnding" : "home.planEnding");
        ComposeComponentsKt.IconRow(IconResources.plan, title, trialInfo.offer, onPlan, null, null, 3, impl, 0, 0x30);
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("notice.dismiss"), onDismiss, null, null, 0L, impl, 0, 0x1C);
        impl.end(false);
    }

    public static void diagnosticsBanner(DiagnosticsState state, Function0 onOpen, ModifierChain modifier, Composer composer, int changed) {
        ComposeComponentsKt.IconRow(IconResources.info, CityData.lookupTranslation("home.diagnostics"), null, onOpen, null, null, 3, composer, 0, 0x30);
    }
}
