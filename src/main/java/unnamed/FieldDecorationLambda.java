/*
 * Captures the arguments of one StampCard.drawStampImage call so it can be run later as a
 * two-argument function taking a Composer and an Integer. Each invoke makes the same call with the
 * same captured values.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldDecorationLambda implements Function2 {
    public final DemoState state;
    public final StampProgress textLayoutStyle;
    public final ModifierChain selectionColors;
    public final float cursorWidth;
    public final boolean enabled;
    public final boolean highlighted;
    public final int maxLines;
    public final byte flags;
    public FieldDecorationLambda(final DemoState state, final StampProgress style, final ModifierChain selectionColors, final float cursorWidth, final boolean enabled, final boolean highlighted, final int maxLines, int flags) {
        this.state = state;
        this.textLayoutStyle = style;
        this.selectionColors = selectionColors;
        this.cursorWidth = cursorWidth;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.maxLines = maxLines;
        // Narrowed to a byte, so only the low eight bits of the int survive; for example, 0x101
        // becomes 1.
        this.flags = (byte) flags;
    }
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        // The captured maxLines with its lowest bit set becomes the changed mask after
        // updateChangedFlags; for example, maxLines 6 becomes 7 before that update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 0x1);
        StampCard.drawStampImage(this.state, this.textLayoutStyle, this.selectionColors, this.cursorWidth, this.enabled, this.highlighted, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
