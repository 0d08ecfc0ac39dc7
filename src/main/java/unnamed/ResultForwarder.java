/*
 * Adapts ResultCallback results to a ResultSink in one of two ways, chosen by mode. Mode 0 expects
 * lists. It passes the delegate a fresh ArrayList copy, and it turns any failure other than a
 * TimeoutException into an empty list. Any other mode forwards values and errors unchanged, and
 * sends anything the delegate's onValue throws to the same delegate's onError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ResultForwarder implements ResultCallback {
    public final byte mode;
    public final ResultSink delegate;

    public ResultForwarder(ResultSink delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onError(Throwable t) {
        switch (this.mode) {
            case 0:
                // Only timeouts are reported as errors; other failures yield an empty list
                if (t instanceof TimeoutException) {
                    this.delegate.onError(t);
                    break;
                } else {
                    this.delegate.onValue(Collections.EMPTY_LIST);
                    break;
                }
            default:
                this.delegate.onError(t);
        }
    }

    @Override
    public final void onValue(Object result) {
        switch (this.mode) {
            case 0:
                // A result that is not a List throws ClassCastException here, and this branch does
                // not catch it.
                List list = (List) result;
                this.delegate.onValue(new ArrayList(list));

                break;
            default:
                try {
                    this.delegate.onValue(result);
                } catch (Throwable e) {
                    this.delegate.onError(e);
                }

        }
    }
}
