/*
 * A serializable box around a Throwable; equality between boxes is decided by AcModelParser.j on
 * the two throwables, while the hash code and text come from the throwable.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable throwable) {
        // Calling getClass() on a null argument throws NullPointerException, so the exception
        // field is never null.
        throwable.getClass();
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FailureResult) {
            Throwable otherException = ((FailureResult) other).exception;
            return AcModelParser.j(exception, otherException);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
