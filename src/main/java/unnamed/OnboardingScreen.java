package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding screen: the brand mark, then the page ListUtils.onboardingPage describes (the
 * `onb.badge` pill on the first page, each page's `onb.<n>.title` and `onb.<n>.sub`), four pages as
 * ListUtils.pageIndicator counts them, and a button that turns the page or, on the last page,
 * finishes. Written because no composable in the build assembles the pages: OnboardingButtons holds
 * the pager layout, but its pager, picker and button row are missing and ListUtils does not compile.
 * The artwork (orbs, the region globe) is left out with ListUtils.
 */
public final class OnboardingScreen {
    public static final int PAGE_COUNT = 4;

    private OnboardingScreen() {
    }

    public static void OnboardingScreen(Function0 onFinish, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1170530117);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = SnapshotStateKt.mutableStateOf(0);
            impl.updateRememberedValue(remembered);
        }
        MutableState pageState = (MutableState) remembered;
        int page = (Integer) pageState.getValue();
        boolean last = page >= PAGE_COUNT - 1;
        int number = page + 1;
        ModifierChain column = PaddingKt.paddingEach(SizeModifiers.fillMaxSize, 20.0F, 8.0F, 20.0F, 20.0F);
        Layouts.Column(column, Arrangement.Top, Alignment.CenterHorizontally, (c, f) -> {
            ComposeComponentsKt.BrandMark(14.0F, false, 0L, impl, 6);
            // Only the first page shows the badge; the empty group keeps both paths alike.
            if (page == 0) {
                impl.startReplaceGroup(-477322482);
                ComposeComponentsKt.TagPill(CityData.translate("onb.badge"), true, false, impl, 48, 4);
            } else {
                impl.startReplaceGroup(-477217733);
            }
            impl.end(false);
            ComposeComponentsKt.AppText(CityData.translate("onb." + number + ".title"), TextStyleDefaults.body, null, 0L,
                    null, 0, 0L, null, impl, 0, 252);
            Layouts.spacer(impl, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0F));
            ComposeComponentsKt.AppText(CityData.translate("onb." + number + ".sub"), TextStyleDefaults.caption, null, 0L,
                    null, 0, 0L, null, impl, 0, 252);
            Layouts.spacer(impl, new WeightModifier(1.0F, true));
            Function0 next = () -> {
                if (last) {
                    onFinish.invoke();
                } else {
                    pageState.setValue(page + 1);
                }
                return Unit.INSTANCE;
            };
            ComposeComponentsKt.AppButton(CityData.translate(last ? "onb.start" : "onb.next"), next, null, null, false, null,
                    false, 0.0F, impl, 0, 0xEC);
            return Unit.INSTANCE;
        }, impl);
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                OnboardingScreen(onFinish, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
