/*
 * Wraps an outcome that is a FailureResult on failure and any other value on success. equals and
 * hashCode go by the wrapped value. toString prints the failure itself or Success(value).
 */
package unnamed;

import java.io.Serializable;

public final class ResultValue implements Serializable {
   public final Object value;

   public ResultValue(Object value) {
      this.value = value;
   }

   /**
    * Takes the raw value, not a ResultValue. It returns the failure's exception, or null for any
    * success value, including null.
    */
   public static final Throwable exceptionOrNull(Object value) {
      if (value instanceof FailureResult) {
         return ((FailureResult)value).exception;
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ResultValue) {
         Object otherValue = ((ResultValue)other).value;
         if (ObjectEquality.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      // A wrapped null hashes to 0 and equals any other wrapped null.
      if (value == null) {
         return 0;
      }
      return value.hashCode();
   }

   @Override
   public final String toString() {
      Object value = this.value;
      if (value instanceof FailureResult) {
         return ((FailureResult)value).toString();
      }
      return "Success(" + value + ")";
   }
}
