/*
 * A Throwable holding a message plus a type byte. Its fillInStackTrace skips the superclass call
 * and returns the same instance, whatever the type.
 */
package unnamed;

public final class LightweightException extends Throwable {
    public final byte type;

    public LightweightException(String str, byte b) {
        super(str);
        this.type = b;
    }

    // No stack trace is captured for this exception
    @Override
    public final Throwable fillInStackTrace() {
        byte type = this.type;
        synchronized (this) {
            switch (type) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
