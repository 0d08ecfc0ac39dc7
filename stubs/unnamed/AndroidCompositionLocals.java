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
    /** LocalDensity (xm0.h): the owner view's display density. */
    public static final ProvidableCompositionLocal LocalDensity = missing("LocalDensity");

    /**
     * Gives the content the owner view's context, view and configuration (xm0.a in the decompiled
     * files); the inspection tables are not kept.
     */
    public static void ProvideAndroidCompositionLocals(ComposeHostView owner, Object inspectionTable,
            ComposableLambdaImpl content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {
                LocalContext.provides(owner.getContext()),
                LocalView.provides(owner),
                LocalConfiguration.provides(owner.getResources().getConfiguration()),
                LocalDensity.provides(new Density(owner.getResources().getDisplayMetrics().density,
                        owner.getResources().getConfiguration().fontScale)),
        }, content, composer, changed);
    }

    private static ProvidableCompositionLocal missing(String name) {
        return ProvidableCompositionLocal.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
