package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged suspend lambda run by withContext. Kind 0 is StampCard.runIfEnabled's: it runs the
 * block with the continuation withContext gives, so its suspension and result pass through.
 */
public final class FlushSuspendLambda implements Function2 {
    public final Function1 block;
    public final byte kind;

    public FlushSuspendLambda(Function1 block, Object continuation, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return this.block.invoke(continuation);
            default:
                throw new IllegalStateException("FlushSuspendLambda kind " + this.kind);
        }
    }
}
