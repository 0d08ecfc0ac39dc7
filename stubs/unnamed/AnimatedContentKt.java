/*
 * Stand-in for androidx.compose.animation.AnimatedContentKt (Jetpack Compose animation): shows
 * the content for the target state at once, in a group keyed by the content key, so a new target
 * replaces the old content and its remembered values; no transition is run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    /** The scope the content lambda receives (AnimatedContentScope). */
    public static final class AnimatedContentScope {
        public final Object targetState;

        AnimatedContentScope(Object targetState) {
            this.targetState = targetState;
        }
    }

    public static void AnimatedContent(Object targetState, ModifierChain modifier, Function1 transitionSpec,
            Object contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object key = contentKey == null ? targetState : contentKey.invoke(targetState);
        Layouts.Layout(modifier, MeasurePolicy.boxMeasurePolicy(contentAlignment, false), (c, f) -> {
            impl.startMovableGroup(-1, key);
            content.invoke(new AnimatedContentScope(targetState), targetState, impl, 0);
            impl.endMovableGroup();
            return null;
        }, impl, 0);
    }
}
