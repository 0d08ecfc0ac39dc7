package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the screen background's draw layer; draws what lies under it and, when showGlow, a
 * faint wash of the accent gradient over it.
 */
public final class BackgroundDraw implements Function1 {
    public final byte kind;
    public final boolean showGlow;

    public BackgroundDraw(byte kind, boolean showGlow) {
        this.kind = kind;
        this.showGlow = showGlow;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        scope.drawContent();
        if (showGlow) {
            scope.drawRect(Brushes.accent, 0.12F);
        }
        return Unit.INSTANCE;
    }
}
