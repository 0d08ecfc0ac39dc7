/*
 * Stand-in for the Compose foundation lambdas R8 merged into one class, as far as the decompiled
 * callers use them: kind 29 is the alignment function of a spaced arrangement, (size,
 * layoutDirection) -> offset, which places the group at the start.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentLambda implements Function2 {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
