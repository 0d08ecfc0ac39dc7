/*
 * Function adapter that forwards its argument to a ResultCallback2 chosen by kind and always
 * returns xy3.a.
 */
package unnamed;

public final class ResultHandler implements cg1 {
    public final byte kind;
    public final ResultCallback2 target;

    public ResultHandler(ResultCallback2 resultCallback2, byte b) {
        this.kind = b;
        this.target = resultCallback2;
    }

    @Override
    public final Object i(Object obj) {
        xy3 unit = xy3.a;
        ResultCallback2 resultCallback2 = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 reads field a of the zg2 argument and passes it with
                // Defaults.LEVEL_FRAGMENT to update.
                resultCallback2.update(((zg2) obj).a, Defaults.LEVEL_FRAGMENT);
                return unit;
            case 1:
                TrackedEvent trackedEvent = (TrackedEvent) obj;
                resultCallback2.dispatch(CoroutineDispatchers.wrap(trackedEvent, false));
                // consume runs only after dispatch returns, so the wrapped copy is made from the
                // event before it is consumed. Any kind other than 0 behaves like kind 1.
                trackedEvent.consume();
                return unit;
            default:
                TrackedEvent trackedEvent2 = (TrackedEvent) obj;
                resultCallback2.dispatch(CoroutineDispatchers.wrap(trackedEvent2, false));
                trackedEvent2.consume();
                return unit;
        }
    }
}
