/*
 * Wraps the given channel source in a new ToolbarCleanup, exposed as a final field.
 */
package unnamed;

public final class ChannelHolder {

    public final ToolbarCleanup channel;

    public ChannelHolder(ChannelSource channel){
        this.channel = new ToolbarCleanup(channel);
    }

}
