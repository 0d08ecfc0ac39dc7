package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks the shared components remember once, picked by kind: 5 names the brand mark for
 * accessibility; 6, 8 and 9 are the empty clearAndSetSemantics blocks that hide the nav label,
 * the field label and the field hint (the enclosing item or field already describes them); 7 is
 * the toast's transition, a fade and slide in replacing a fade out.
 */
public final class SemanticsLambda implements Function1 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 5:
                ((SemanticsPropertyReceiver) receiver).setContentDescription("Colitu");
                return Unit.INSTANCE;
            case 7:
                return new ContentTransform("fadeIn+slideInVertically", "fadeOut");
            default:
                // Cleared semantics: the block sets nothing, so the node is hidden from
                // accessibility.
                return Unit.INSTANCE;
        }
    }
}
