/*
 * Holds the state of a suspended call to owner.l: r stores the incoming result, sets the top bit
 * of state and calls owner.l again with this same wrapper.
 */
package unnamed;

public final class ContinuationWrapper2 extends dq0 {
    public Object result;
    public int state;
    public final wz0 owner;

    public  ContinuationWrapper2(wz0 owner, cq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
