/*
 * Immutable value pairing an optional device limit with a list of active devices, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ColituDevicePause {
   public final Integer deviceLimit;
   public final List activeDevices;

   public ColituDevicePause(Integer deviceLimit, List activeDevices) {
      this.deviceLimit = deviceLimit;
      this.activeDevices = activeDevices;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColituDevicePause) {
            ColituDevicePause that = (ColituDevicePause)other;
            // deviceLimit is compared null-safely, but activeDevices is dereferenced directly, so
            // it must be non-null.
            if (!Intrinsics.areEqual(this.deviceLimit, that.deviceLimit) || !this.activeDevices.equals(that.activeDevices)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Integer limit = this.deviceLimit;
      int result;
      if (limit == null) {
         result = 0;
      } else {
         result = limit.hashCode();
      }

      // A null limit hashes as 0; for example a limit of 3 with an empty list gives 3 * 31 + 1 =
      // 94.
      return result * 31 + this.activeDevices.hashCode();
   }

   @Override
   public final String toString() {
      return "ColituDevicePause(deviceLimit=" + this.deviceLimit + ", activeDevices=" + this.activeDevices + ')';
   }
}
