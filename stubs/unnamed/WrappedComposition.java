/*
 * Stand-in for androidx.compose.ui.platform.WrappedComposition (Jetpack Compose UI; the
 * decompiled files call it fm0): the composition an AndroidComposeView owns, whose content
 * lambdas (ContentLambda kinds 0 and 1) wrap the user content in the Android composition locals.
 * ComposeHostView provides those locals itself, so this is only reached through those lambdas.
 */
package unnamed;

public final class WrappedComposition {
    /** The inspection tables the content is given (field k in the decompiled files). */
    public Object inspectionTable;

    /** Composes content under the owner's Android locals (member a in the decompiled files). */
    public void composeContent(ComposeHostView owner, ComposableLambdaImpl content, Composer composer, int changed) {
        AndroidCompositionLocals.ProvideAndroidCompositionLocals(owner, inspectionTable, content, composer, changed);
    }
}
