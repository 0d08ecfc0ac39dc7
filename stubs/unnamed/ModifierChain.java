/*
 * Stand-in for androidx.compose.ui.Modifier (Jetpack Compose UI). The decompiled files also call
 * it ra2, UiModifier and Modifier; those callers are pointed here. apply is foldIn, matches is
 * all. IdentityModifier (the Modifier companion) and ChainedModifier (CombinedModifier) are the
 * first commit's own copies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierChain {
    Object apply(Function2 operation, Object initial);

    boolean matches(Function1 predicate);

    default ModifierChain then(ModifierChain other) {
        return other == IdentityModifier.INSTANCE ? this : new ChainedModifier(this, other);
    }

    /** A single modifier element: folding visits it once. */
    interface Element extends ModifierChain {
        @Override
        default Object apply(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        default boolean matches(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }
}
