/*
 * Holds one ByteValue made from byte 6, shared by every reader.
 */
package unnamed;

public final class SharedConstants {
    public static final ByteValue sharedInstance = new ByteValue((byte) 6);
}
