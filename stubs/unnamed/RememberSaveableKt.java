/*
 * Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (Jetpack Compose runtime
 * saveable; the decompiled files call it as ComposeSupport.K): a value remembered at its position
 * and made again when one of the inputs changes. The stand-in keeps no saved instance state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    private RememberSaveableKt() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= impl.changed(input);
        }
        Object value = impl.rememberedValue();
        if (invalid || value == DefaultPlaceholder.INSTANCE) {
            value = init.invoke();
            impl.updateRememberedValue(value);
        }
        return value;
    }
}
