/*
 * An OutputSink that forwards close, timeout, flush and write to a required delegate. Subclasses
 * may override the non-final ones to intercept calls.
 */
package unnamed;

public abstract class DelegatingSink implements OutputSink {

    public final OutputSink delegate;

    public DelegatingSink(OutputSink sink) {
        // Rejects null at once, and delegate is final, so no forwarding call can ever reach a null
        // delegate.
        if (sink == null) {
            throw new NullPointerException();
        }
        this.delegate = sink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void write(long count, SegmentBuffer buffer) {
        this.delegate.write(count, buffer);
    }

    @Override
    public final String toString() {
        // Example: a subclass Foo wrapping sink S prints as Foo followed by S's toString in
        // parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
