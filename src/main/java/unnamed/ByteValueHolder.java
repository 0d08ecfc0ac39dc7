/*
 * Wraps an int as an r42 holding one byte; the cast keeps only the low eight bits, so 300 becomes
 * 44.
 */
package unnamed;

public final class ByteValueHolder extends r42 {
    public final byte value;

    public ByteValueHolder(int intValue) {
        this.value = (byte) intValue;
    }
}
