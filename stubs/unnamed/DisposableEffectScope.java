/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope (Jetpack Compose runtime): the
 * receiver of a DisposableEffect body; onDispose wraps the clean-up.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
