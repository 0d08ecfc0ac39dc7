/*
 * Composable callback that, on each h call with a composer and an Integer, draws showSpinner from
 * its stored velocity, timeout and two byte fields.
 */
package unnamed;

public final class ScaledTimedAction implements qg1 {
    public final float velocity;
    public final long timeoutNanos;
    public final byte mask;
    public final byte count;

    public ScaledTimedAction(float velocity, long timeoutNanos, int mask, int count) {
        this.velocity = velocity;
        this.timeoutNanos = timeoutNanos;
        // Both ints are narrowed to byte, keeping only the low eight bits: 257 becomes 1.
        this.mask = (byte) mask;
        this.count = (byte) count;
    }

    private Object invoke(ComposeBase composer, Integer bits) {
        float velocity = this.velocity;
        long timeoutNanos = this.timeoutNanos;
        int flags = this.mask;
        byte sizeExponent = this.count;
        bits.getClass();
        // The lowest bit is forced on before updateChangedFlags; the Integer argument is only
        // null-checked by getClass above.
        int mask = ComposeUi.updateChangedFlags(flags | 1);
        ComposeComponentsKt.showSpinner(velocity, timeoutNanos, composer, mask, sizeExponent);
        return xy3.a;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return invoke((ComposeBase) p1, (Integer) p2);
    }
}
