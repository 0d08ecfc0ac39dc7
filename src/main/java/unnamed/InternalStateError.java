package unnamed;

/**
 * An Error that only carries a message, handed straight to the Error constructor.
 */
public final class InternalStateError extends Error {
    public InternalStateError(String message) {
        super(message);
    }
}
