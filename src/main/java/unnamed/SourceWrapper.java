/*
 * Pairs a flow source with a change callback and unwraps nested wrappers, so source is never
 * itself a SourceWrapper.
 */
package unnamed;

public final class SourceWrapper implements FlowSource {
    public final FlowSource source;
    public final ActionCallback onChange;

    public SourceWrapper(FlowSource upstream, ActionCallback callback) {
        // Calling getClass throws if upstream is null.
        upstream.getClass();
        this.onChange = callback;
        this.source = upstream instanceof SourceWrapper ? ((SourceWrapper) upstream).source : upstream;
    }
}
