/*
 * Ties a channel to a ToolbarState, and closing offers Unit into that channel so a reader of the
 * channel is signalled.
 */
package unnamed;
import kotlin.Unit;

public final class ChannelCloser implements ClosableResource {
    public final ToolbarState source;
    public final SignalChannel channel;
    public ChannelCloser(ToolbarState source) {
        this.source = source;
        this.channel = ColorUtils2.createChannel(0, 7, null);
    }
    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
