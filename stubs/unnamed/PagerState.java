/*
 * Stand-in for androidx.compose.foundation.pager.PagerState (Jetpack Compose foundation; the
 * DefaultPagerState that rememberPagerState builds, which the decompiled files also call
 * CallbackWrapper and PagingState): the page shown, its offset fraction and the page count. No
 * pointer input reaches it here, so it stays on the page it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerState {
    public final int currentPage;
    public final float currentPageOffsetFraction;
    /** Answers the number of pages. */
    public final Function0 pageCount;

    public PagerState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
