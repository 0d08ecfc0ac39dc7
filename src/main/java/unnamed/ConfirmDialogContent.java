/*
 * Captures the dialog's texts and callbacks. Invoking it either lays them out through nested
 * Column and Row lambdas, each given the composer it receives, or skips the whole group when the
 * flags show nothing to redo.
 */
package unnamed;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirmation dialog's content (AppScreens.showConfirmDialog): a card with the title, the
 * message and the two buttons, dismiss first, then confirm.
 */
public final class ConfirmDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String dismissLabel;
    public final Function0 onDismiss;
    public final String confirmLabel;
    public final Function0 onConfirm;

    public ConfirmDialogContent(String title, String message, String dismissLabel, Function0 onDismiss, String confirmLabel,
            Function0 onConfirm) {
        this.title = title;
        this.message = message;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Uses the low two bits of changed: bit 0 goes in as is, and a pair equal to 2 means
        // execution is not required. For example, changed 2 gives shouldExecute(0, false), and
        // changed 3 gives shouldExecute(1, true).
        if (impl.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // Pads the column by 20 on every side and stacks the items from the top, aligned at
            // the start.
            Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 20.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
                ComposerImpl inner = (ComposerImpl) c;
                // Defaults 0xFC / 0xF4: the text's and the buttons' own modifiers, colours and sizes.
                ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
                ComposeComponentsKt.AppText(message, TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
                // Places the buttons at the row's end and centres them vertically. The order of
                // the two calls below sets their order in the row.
                Layouts.Row(IdentityModifier.INSTANCE, Arrangement.End, Alignment.CenterVertically, (c2, f2) -> {
                    ComposerImpl row = (ComposerImpl) c2;
                    ComposeComponentsKt.AppButton(dismissLabel, onDismiss, null, ColituButtonKind.Secondary, false, null, false, 0.0F,
                            row, 0, 0xF4);
                    // Styles confirm as Danger and dismiss as Secondary, which gives the two
                    // choices different looks.
                    ComposeComponentsKt.AppButton(confirmLabel, onConfirm, null, ColituButtonKind.Danger, false, null, false, 0.0F,
                            row, 0, 0xF4);
                    return Unit.INSTANCE;
                }, inner);
                return Unit.INSTANCE;
            }, impl);
        } else {
            // When the check fails, the composer skips to the end of this group instead of
            // composing it again.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
