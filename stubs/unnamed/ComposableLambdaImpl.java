/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose runtime):
 * a composable lambda that runs its block inside a restart group of its own key. The decompiled
 * files also call it el0. It takes two to five arguments, the last two being the composer and the
 * changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ComposableLambdaImpl implements Function2, Function3, Function4, Function5 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(key);
        Object result = ((Function2) block).invoke(impl, changed);
        impl.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, impl, changed);
        impl.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, impl, changed);
        impl.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(key);
        Object result = ((Function5) block).invoke(p1, p2, p3, impl, changed);
        impl.endRestartGroup();
        return result;
    }

    /** rememberComposableLambda of a tracked lambda, as the decompiled callers pass it. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    /** rememberComposableLambda: one instance per position, its block replaced on every pass. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        ComposableLambdaImpl lambda;
        if (remembered == DefaultPlaceholder.INSTANCE) {
            lambda = new ComposableLambdaImpl(key, tracked, block);
            impl.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
