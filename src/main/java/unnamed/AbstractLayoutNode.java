/*
 * Abstract base that reports type 2; toString uses LambdaFormatter while kind is null and the
 * superclass's text otherwise.
 */
package unnamed;

public abstract class AbstractLayoutNode extends RestrictedSuspensionCoroutine implements ah1 {
    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final String toString() {
        if (kind == null) return LambdaFormatter.format(this);
        return super.toString();
    }

    public AbstractLayoutNode(cq0 continuation) {
        super(continuation);
    }
}
