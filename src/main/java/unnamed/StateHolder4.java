/*
 * Holds a buffer cell, also reachable as bufferRef, along with an active flag and a listener.
 */
package unnamed;

public final class StateHolder4 {
    public final BufferCell buffer = new BufferCell((byte) 21);
    public final BufferCell bufferRef = buffer;
    public boolean isActive;
    public Listener listener;
}
