/*
 * Wraps a continuation so that it is forwarded at most once, and so that a result arriving before
 * suspension is stored instead of forwarded. The result field starts at the constructor's value.
 * resumeWith swaps UNDECIDED for the incoming result, or swaps COROUTINE_SUSPENDED for RESUMED and
 * then calls the delegate. Both swaps are compare-and-swap operations through Unsafe at the field
 * offset found at class load. Any other state hands "Already resumed" to
 * SwitchHelper.throwIllegalState.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import sun.misc.Unsafe;

public final class AtomicResumeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Offset of the result field, computed once in the static block and used by every
     * compare-and-swap and volatile read in resumeWith.
     */
    public static final long RESULT_OFFSET;
    public final Continuation delegate;
    /**
     * Volatile so that a plain read in resumeWith sees the latest value written by another
     * thread's compare-and-swap.
     */
    private volatile Object result;

    static {
        try {
            RESULT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("result"));
        } catch (Throwable th) {
            // Any failure of the reflective lookup, checked or not, leaves the static initializer
            // unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    public AtomicResumeContinuation(Continuation continuation, CoroutineSingletons2 coroutineSingletons) {
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    /**
     * The cast to the erased type T is unchecked, so a checked Throwable is thrown as it is and
     * the compiler needs no throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Exposes the delegate as the caller frame only when it is itself a stack frame, otherwise
        // null.
        Continuation continuation = this.delegate;
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        return (CoroutineStackFrame) continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // Re-reads the state after every failed swap, so a state changed by another thread is
        // handled by the branch that matches it.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.UNDECIDED;
            // Result arrived before anyone suspended: store it and return without calling the
            // delegate.
            if (obj2 == coroutineSingletons2) {
                Unsafe unsafe;
                long j;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    j = RESULT_OFFSET;
                    if (unsafe.compareAndSwapObject(this, j, coroutineSingletons2, obj)) {
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, j) == coroutineSingletons2);
                continue;
            }
            CoroutineSingletons2 coroutineSingletons22 = CoroutineSingletons2.COROUTINE_SUSPENDED;
            // Only COROUTINE_SUSPENDED permits forwarding. RESUMED or an already stored result
            // means this is a second resume.
            if (obj2 != coroutineSingletons22) {
                SwitchHelper.throwIllegalState("Already resumed");
                return;
            }
            CoroutineSingletons2 coroutineSingletons23 = CoroutineSingletons2.RESUMED;
            Unsafe unsafe2;
            long j2;
            do {
                unsafe2 = UnsafeAccess.UNSAFE;
                j2 = RESULT_OFFSET;
                // RESUMED is written before the delegate runs, so a concurrent second resumeWith
                // finds RESUMED and does not forward again.
                if (unsafe2.compareAndSwapObject(this, j2, coroutineSingletons22, coroutineSingletons23)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (unsafe2.getObjectVolatile(this, j2) == coroutineSingletons22);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
