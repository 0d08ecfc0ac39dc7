/*
 * Unchecked Error that carries a message and, optionally, a cause.
 */
package unnamed;

public final class CameraError
        extends Error {
    public CameraError(final String s) {
        super(s);
    }

    public CameraError(final String s, final Throwable t) {
        super(s, t);
    }
}
