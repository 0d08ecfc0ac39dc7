package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's confirmation dialog (the shell's sign-out confirmation uses it): a title, a message, a
 * dismiss and a confirm button. Moved here from AppScreens (which hands on to it) so that it builds
 * without the rest of that file; the decompiled callers also call it RepeatExtKt.showConfirmDialog.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static final void showConfirmDialog(String title, String message, String confirmLabel, String dismissLabel, Function0 onConfirm, Function0 onDismiss, Composer scope, int changed) {
        title.getClass();
        message.getClass();
        confirmLabel.getClass();
        dismissLabel.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(848485805);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(confirmLabel) ? 256 : 128) | (composer.changed(dismissLabel) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            DialogKt.Dialog(onDismiss, null, ComposableLambdaImpl.rememberComposableLambda(614353348,
                    new ConfirmDialogContent(title, message, dismissLabel, onDismiss, confirmLabel, onConfirm), composer),
                    composer, dirty >> 18 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConfirmArgs(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, changed);
        }
    }
}
