package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0: the content the toast animates to for each message: nothing for no message, otherwise
 * a pill with a tick (success) or an error mark and the message.
 */
public final class ToastContent implements Function4 {
    public final byte kind;
    public final boolean success;

    public ToastContent(byte kind, boolean success) {
        this.kind = kind;
        this.success = success;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object flags) {
        ((Integer) flags).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        String message = (String) target;
        impl.startReplaceGroup(-1071404001);
        if (message != null && message.length() != 0) {
            long tint = success ? ColorValues.success : ColorValues.danger;
            ModifierChain pill = PaddingKt.paddingSymmetric(DrawModifiers.border(DrawModifiers.background(
                    DrawModifiers.clip(IdentityModifier.INSTANCE, Shapes.pill()), ColorValues.surface, Shape.RectangleShape), 1.0F,
                    ColorValues.outline, Shapes.pill()), 16.0F, 12.0F);
            Layouts.Row(pill, Arrangement.Start, Alignment.CenterVertically, (c, f) -> {
                Layouts.Icon(success ? ResourceIds.check : ResourceIds.errorIcon, tint, 18.0F, null, null, (Composer) c, 0, 24);
                Layouts.spacer((Composer) c, SizeModifiers.width(IdentityModifier.INSTANCE, 10.0F));
                // Defaults 0xFC: the body style as it is.
                ComposeComponentsKt.AppText(message, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 0xFC);
                return Unit.INSTANCE;
            }, impl);
        }
        impl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
