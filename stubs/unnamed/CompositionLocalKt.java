/*
 * Stand-in for androidx.compose.runtime.CompositionLocalKt (Jetpack Compose runtime):
 * CompositionLocalProvider gives locals new values for its content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // A Composer that is not a ComposerImpl throws here, whereas Compose calls startProviders
        // through the Composer interface.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startProviders(values);
        content.invoke(impl, (changed >> 3) & 14);
        impl.endProviders();
    }

    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalProvider(new ProvidedValue[] {value}, content, composer, changed);
    }
}
