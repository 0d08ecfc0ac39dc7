/*
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt and
 * LocalLifecycleOwner (Jetpack Compose UI): the locals ComposeHostView provides to its content.
 */
package unnamed;

public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {
    }

    public static final ProvidableCompositionLocal LocalContext = missing("LocalContext");
    public static final ProvidableCompositionLocal LocalView = missing("LocalView");
    public static final ProvidableCompositionLocal LocalConfiguration = missing("LocalConfiguration");
    public static final ProvidableCompositionLocal LocalLifecycleOwner = missing("LocalLifecycleOwner");

    private static ProvidableCompositionLocal missing(String name) {
        return ProvidableCompositionLocal.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
