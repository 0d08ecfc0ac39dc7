/*
 * Stand-in for androidx.compose.foundation.lazy.LazyDslKt (Jetpack Compose foundation):
 * LazyColumn and LazyRow collect their items from the content block and compose every item at
 * once, each in a group keyed by the item's key (or index); nothing is scrolled or recycled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /** The receiver of the content block (LazyListScope); LazyItemScope is the item receiver. */
    public static final class LazyListScope {
        final List<Object> keys = new ArrayList<>();
        final List<Function3> contents = new ArrayList<>();

        /**
         * contentType is ignored in item and items here; Compose uses it to reuse compositions
         * between items of the same type.
         */
        public void item(Object key, Object contentType, Function3 content) {
            keys.add(key);
            contents.add(content);
        }

        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                final int index = i;
                keys.add(key == null ? null : key.invoke(index));
                contents.add((scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
            }
        }
    }

    public static final class LazyItemScope {
        public static final LazyItemScope INSTANCE = new LazyItemScope();
    }

    /**
     * Here and in LazyRow, only modifier and content are used. Unlike Compose, the state never
     * gets the scroll position, and padding, arrangement, alignment, reverseLayout and scroll
     * settings have no effect.
     */
    public static void LazyColumn(ModifierChain modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        lazyList("column", modifier, content, composer);
    }

    public static void LazyRow(ModifierChain modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        lazyList("row", modifier, content, composer);
    }

    private static void lazyList(String kind, ModifierChain modifier, Function1 content, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Layouts.Layout(modifier, new MeasurePolicy("lazy " + kind, null, null), (c, f) -> {
            for (int i = 0; i < scope.contents.size(); i++) {
                Object key = scope.keys.get(i);
                impl.startMovableGroup(-2, key == null ? i : key);
                scope.contents.get(i).invoke(LazyItemScope.INSTANCE, impl, 0);
                impl.endMovableGroup();
            }
            return null;
        }, impl, 0);
    }
}
