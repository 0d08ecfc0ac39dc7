/*
 * Kotlin function reference to System.currentTimeMillis that returns the current time in
 * milliseconds as a boxed Long.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;

public final class CurrentTimeSupplier2 extends FunctionReference implements Callback {
    /**
     * Shared instance: arity 0, owner System, with the JVM signature of a no-argument method
     * returning long.
     */
    public static final CurrentTimeSupplier2 CURRENT_TIME = new CurrentTimeSupplier2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);


    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSupplier2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
