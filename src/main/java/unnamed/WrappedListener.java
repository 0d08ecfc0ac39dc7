/*
 * Keeps the innermost listener: wrapping a WrappedListener reuses its inner, so inner is never a
 * WrappedListener.
 */
package unnamed;
import kotlin.Function;

public final class WrappedListener implements Listener {
    public final Listener inner;
    public final Function callback;

    public WrappedListener(Listener listener, Function callback) {
        this.callback = callback;
        this.inner = listener instanceof WrappedListener ? ((WrappedListener) listener).inner : listener;
    }
}
