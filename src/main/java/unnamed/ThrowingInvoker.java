/*
 * Runs target.invoke() as a task that never completes normally: a return becomes
 * KotlinNothingValueException, and every throwable, checked or not, leaves run unwrapped through
 * the generic cast in sneakyThrow.
 */
package unnamed;
import kotlin.KotlinNothingValueException;

public final class ThrowingInvoker extends TaskBase {
   public final Target target;

   public ThrowingInvoker(Target target) {
      super(0);
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         this.target.invoke();
         throw new KotlinNothingValueException();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
