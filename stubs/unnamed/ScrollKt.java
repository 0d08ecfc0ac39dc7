/*
 * Stand-in for androidx.compose.foundation.ScrollKt (Compose foundation): verticalScroll and
 * rememberScrollState. The tree is not measured, so a scrolling column shows all its children.
 */
package unnamed;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ModifierChain verticalScroll(ModifierChain modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ModifierElement("verticalScroll"));
    }

    public static ModifierChain horizontalScroll(ModifierChain modifier, ScrollState state, boolean reverseScrolling) {
        return modifier.then(new ModifierElement("horizontalScroll"));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new ScrollState();
            impl.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
