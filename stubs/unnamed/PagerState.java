/*
 * Stand-in for androidx.compose.foundation.pager.PagerState (Jetpack Compose foundation; the
 * DefaultPagerState that rememberPagerState builds, which the decompiled files also call
 * CallbackWrapper, PagingState and Renderer): the page shown, its offset fraction and the page
 * count. No pointer input reaches it here; the page turns only when a caller scrolls it, and a
 * composition that read the page composes again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class PagerState {
    private final MutableState page;
    public final float currentPageOffsetFraction;
    /** Answers the number of pages. */
    public final Function0 pageCount;

    public PagerState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.page = SnapshotStateKt.mutableStateOf(currentPage);
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }

    public int currentPage() {
        return (Integer) page.getValue();
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    /** Shows the given page (kept within 0 until the page count) at once. */
    public void scrollToPage(int target) {
        page.setValue(Math.max(0, Math.min(target, getPageCount() - 1)));
    }

    /** The suspending animateScrollToPage(page): no animation runs, the page is shown at once. */
    public Object animateScrollToPage(int target, Continuation continuation) {
        scrollToPage(target);
        return Unit.INSTANCE;
    }
}
