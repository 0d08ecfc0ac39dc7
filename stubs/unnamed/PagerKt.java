/*
 * Stand-in for androidx.compose.foundation.pager.PagerKt (Jetpack Compose foundation):
 * HorizontalPager composes the state's current page only, in a box of the given modifier; the
 * other pages are off screen and nothing is dragged.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class PagerKt {
    private PagerKt() {
    }

    /** The page content is called as (PagerScope, page, composer, changed); the scope is the pager state. */
    public static void HorizontalPager(PagerState state, ModifierChain modifier, Function4 pageContent, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        int page = state.currentPage();
        Layouts.Layout(modifier, MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false), (c, f) -> {
            impl.startMovableGroup(-1, page);
            pageContent.invoke(state, page, impl, 0);
            impl.endMovableGroup();
            return null;
        }, impl, 0);
    }
}
