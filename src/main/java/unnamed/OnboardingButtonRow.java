package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The onboarding's button area, the content OnboardingButtons hands to AnimatedContent under the
 * label "onbButtons" (called as animated scope, target, composer, changed): on the last page a
 * button that finishes the onboarding, on the others one that turns the pager to the next page in
 * the screen's coroutine scope.
 */
public final class OnboardingButtonRow implements Function4 {
    public final boolean isLast;
    public final Function1 onFinish;
    public final CoroutineScope scope;
    public final PagerState renderer;

    public OnboardingButtonRow(boolean isLast, Function1 onFinish, CoroutineScope scope, PagerState renderer) {
        this.isLast = isLast;
        this.onFinish = onFinish;
        this.scope = scope;
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object animatedScope, Object target, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Function0 onClick;
        if (isLast) {
            onClick = () -> onFinish.invoke(Unit.INSTANCE);
        } else {
            onClick = () -> {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, continuation) -> renderer.animateScrollToPage(renderer.currentPage() + 1, (Continuation) continuation));
                return Unit.INSTANCE;
            };
        }
        ComposeComponentsKt.AppButton(CityData.translate(isLast ? "onb.start" : "onb.next"), onClick, null, null, false, null,
                false, 0.0F, impl, 0, 0xEC);
        return Unit.INSTANCE;
    }
}
