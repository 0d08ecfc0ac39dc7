/*
 * Holds two nullable values as a serializable pair whose equality, hash and text all come from
 * both elements in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair pair = (Pair)other;
         // Both elements are compared with Intrinsics.areEqual, so equality follows that helper.
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else {
            // result starts false and turns true only when the second elements also match, so two
            // pairs are equal only if both positions are.
            boolean result = notEqual;
            if (Intrinsics.areEqual(this.second, pair.second)) {
               result = true;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null element hashes as 0, and the hashes combine as first * 31 + second: hashes 1 and 2
      // give 33, while the swapped pair gives 63.
      Object value = this.first;
      int zero = 0;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int secondHash = zero;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return firstHash * 31 + secondHash;
   }

   @Override
   public final String toString() {
      // Renders as (first, second); StringBuilder.append writes a null element as null, so
      // Pair(null, 5) shows (null, 5).
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
