/*
 * Stand-in for androidx.compose.ui.window.Dialog (Compose UI, AndroidDialog.android.kt): the
 * content shows in a dialog node of its own, above the screen: while one is shown, clicks reach
 * only the newest dialog (ComposeHostView.click), and a back press asks it to close.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogKt {
    /** The measure policy that marks a dialog's node in the tree. */
    public static final String DIALOG = "dialog";

    private DialogKt() {
    }

    /**
     * Dialog(onDismissRequest, properties, content); properties (DialogProperties) are taken as
     * given, since nothing is drawn.
     */
    public static void Dialog(Function0 onDismissRequest, Object properties, Function2 content, Composer composer, int changed,
            int defaults) {
        BackHandlerKt.BackHandler(true, onDismissRequest, composer, 0, 0);
        Layouts.Layout(IdentityModifier.INSTANCE, DIALOG, content, composer, 0);
    }
}
