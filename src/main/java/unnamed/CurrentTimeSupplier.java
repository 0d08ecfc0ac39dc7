/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, so code that
 * expects a ClickAction can read the current time in milliseconds.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;

public final class CurrentTimeSupplier extends FunctionReference implements ClickAction {
   /**
    * This is the shared instance; arity 0 and the JVM signature ()J describe the static method it
    * points to.
    */
   public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
