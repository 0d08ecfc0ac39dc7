/*
 * Keeps the ComposeView for autofill and leaves autofillSession empty until other code assigns it.
 */
package unnamed;

public final class AutofillInitializer implements AutofillHook {
    public AutofillSession autofillSession;
    public final ComposeView view;

    public AutofillInitializer(ComposeView view) {
        this.view = view;
        AutofillSession.Companion.getClass();
    }
}
