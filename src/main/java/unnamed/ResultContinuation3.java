/*
 * A continuation frame for OverscrollController.fling. invokeSuspend stores the resumed value in
 * result, sets the top bit of stateBits, and calls fling again with this frame, so fling can
 * continue from the state it saved.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {
    public long savedLong;
    public Object result;
    public int stateBits;
    public final OverscrollController overscroll;

    public ResultContinuation3(OverscrollController controller, Continuation2 parent) {
        super(parent);
        overscroll = controller;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        // marks the continuation as resumed
        stateBits |= Integer.MIN_VALUE;
        return overscroll.fling(0L, null, this);
    }
}
