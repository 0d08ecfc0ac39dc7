/*
 * Stand-in for androidx.compose.runtime.EffectsKt (Jetpack Compose runtime): SideEffect,
 * LaunchedEffect and DisposableEffect as the compiler calls them, with their keys.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void SideEffect(Function0 effect, Composer composer, int changed) {
        ((ComposerImpl) composer).recordSideEffect(effect);
    }

    /** Restarts the block whenever one of the keys changes. */
    public static void LaunchedEffect(Object[] keys, Function2 block, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= impl.changed(key);
        }
        Object remembered = impl.rememberedValue();
        if (invalid || remembered == DefaultPlaceholder.INSTANCE) {
            impl.updateRememberedValue(new LaunchedEffectImpl(impl.applyCoroutineContext, block));
        }
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer, int changed) {
        LaunchedEffect(new Object[] {key}, block, composer, changed);
    }

    /** LaunchedEffect with the composer first, as the decompiled callers pass it. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) as the decompiled callers pass it. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        LaunchedEffect(new Object[] {key1, key2}, block, composer, 0);
    }

    /** Disposes and runs the effect again whenever one of the keys changes. */
    public static void DisposableEffect(Object[] keys, Function1 effect, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= impl.changed(key);
        }
        Object remembered = impl.rememberedValue();
        if (invalid || remembered == DefaultPlaceholder.INSTANCE) {
            impl.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer, int changed) {
        DisposableEffect(new Object[] {key}, effect, composer, changed);
    }

    // ---- used by the sign-in screens ----

    /**
     * rememberCoroutineScope: a scope on the composition's effect context (the main looper),
     * kept across passes and cancelled with the composition.
     */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(impl.applyCoroutineContext);
            impl.updateRememberedValue(remembered);
        }
        return (kotlinx.coroutines.CoroutineScope) remembered;
    }
}
