package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding route's screen: it remembers the pager state (rememberPagerState's factory,
 * DelegatingSupplier kind 1, over four pages as OnboardingPages.pageIndicator counts them) and a
 * coroutine scope, and composes the first commit's onboarding layout (OnboardingButtons) with them;
 * on the last page the button area finishes. Written because the first commit does not show the
 * composable that builds OnboardingButtons.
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
            remembered = new DelegatingSupplier(() -> PAGE_COUNT, (byte) 1).invoke();
            impl.updateRememberedValue(remembered);
        }
        PagerState pagerState = (PagerState) remembered;
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(impl);
        boolean last = pagerState.currentPage() >= PAGE_COUNT - 1;
        // The last-page flag is both the button area's animated target and the row's choice.
        new OnboardingButtons(pagerState, last, last, done -> {
            onFinish.invoke();
            return Unit.INSTANCE;
        }, scope).invoke(null, impl, changed);
        RecomposeScopeImpl restart = impl.endRestartGroup();
        if (restart != null) {
            restart.block = (c, f) -> {
                OnboardingScreen(onFinish, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
