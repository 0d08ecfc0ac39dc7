/*
 * Captures the navigation bar's items, active index, bottom text, click handler and the caller's
 * change flags, so the whole call can be replayed unchanged from a recompose scope.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the navigation panel (kind 2): composes NavigationScreens.NavigationBar again
 * with its four arguments and the caller's flags.
 */
public final class NavigationBarUpdate implements Function2 {
    public final List items;
    public final int activeIndex;
    public final String bottomText;
    public final Function1 onItemClick;
    public final int flags;
    public final byte kind;

    public NavigationBarUpdate(List items, int activeIndex, String bottomText, Function1 onItemClick, int flags, byte kind) {
        this.items = items;
        this.activeIndex = activeIndex;
        this.bottomText = bottomText;
        this.onItemClick = onItemClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only the stored flags reach the bar, never the incoming changed value; flags | 1 sets
        // bit 0, and updateChangedFlags adjusts the saved flags for reuse on restart.
        NavigationScreens.NavigationBar(items, activeIndex, bottomText, onItemClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
