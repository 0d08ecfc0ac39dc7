package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The shell's bar layout (NavigationScreens.MainScaffold on phones): the tab's content above, the
 * bottom navigation bar below it, lifted past the system navigation bar (bottomInset, in dp).
 */
public final class BarLayoutContent implements Function3 {
    public final ComposableLambdaImpl content;
    public final ComposeCoroutine client;
    public final float bottomInset;
    public final List items;
    public final MutableState snackbarState;
    public final MutableState tabState;

    public BarLayoutContent(ComposableLambdaImpl content, ComposeCoroutine client, float bottomInset, List items,
            MutableState snackbarState, MutableState tabState) {
        this.content = content;
        this.client = client;
        this.bottomInset = bottomInset;
        this.items = items;
        this.snackbarState = snackbarState;
        this.tabState = tabState;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Layouts.Column(SizeModifiers.fillMaxSize, Arrangement.Top, Alignment.Start, (c, f) -> {
            Layouts.Box(new WeightModifier(1.0F, true), Alignment.TopStart, (c2, f2) -> {
                content.invoke(impl, 0);
                return Unit.INSTANCE;
            }, impl);
            Function1 onSelect = index -> {
                tabState.setValue(ColituTab.values()[(Integer) index]);
                return Unit.INSTANCE;
            };
            ComposeComponentsKt.BottomNavBar(items, ((ColituTab) tabState.getValue()).ordinal(), onSelect,
                    PaddingKt.paddingEach(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F, bottomInset), impl, 0);
            return Unit.INSTANCE;
        }, impl);
        return Unit.INSTANCE;
    }
}
