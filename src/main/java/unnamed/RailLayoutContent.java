/*
 * Builds a full-size row with the navigation bar on the left and a box on the right that holds the
 * tab content. The bar marks the tab stored in tabState as selected. A click on one of its rows
 * writes the matching tab back into tabState, so the bar shows the new selection when it
 * recomposes.
 */
package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The shell's rail layout (kind 0, NavigationScreens.MainScaffold on TV): the navigation panel on
 * the left, its rows picking the tab, and the tab's content filling the rest.
 */
public final class RailLayoutContent implements Function3 {
    public final List items;
    public final ComposeCoroutine client;
    public final MutableState tabState;
    public final ComposableLambdaImpl content;
    public final byte kind;

    public RailLayoutContent(List items, ComposeCoroutine client, MutableState tabState, ComposableLambdaImpl content, byte kind) {
        this.items = items;
        this.client = client;
        this.tabState = tabState;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Layouts.Row(SizeModifiers.fillMaxSize, Arrangement.Start, Alignment.Top, (c, f) -> {
            Function1 onItemClick = index -> {
                // The clicked index is used as a ColituTab ordinal, so it must lie within
                // values(); an index outside that range throws ArrayIndexOutOfBoundsException.
                tabState.setValue(ColituTab.values()[(Integer) index]);
                return Unit.INSTANCE;
            };
            NavigationScreens.NavigationBar(items, ((ColituTab) tabState.getValue()).ordinal(), "", onItemClick, impl, 0);
            // A weight of 1 with fill set gives this box all the width the bar leaves.
            Layouts.Box(new WeightModifier(1.0F, true), Alignment.TopStart, (c2, f2) -> {
                content.invoke(impl, 0);
                return Unit.INSTANCE;
            }, impl);
            return Unit.INSTANCE;
        }, impl);
        return Unit.INSTANCE;
    }
}
