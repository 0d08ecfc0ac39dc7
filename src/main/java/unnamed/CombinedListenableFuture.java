/*
 * Combines a list of ListenableTask inputs into one future whose List result is read from an
 * internal delegate future. The constructor sizes values and remaining to the input count. It
 * gives each input a FutureItemListener carrying that input's index, and it registers a
 * RunnableAction on the delegate. cancel reaches the inputs and the delegate, while addListener,
 * isDone and the timed get go only to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedListenableFuture implements ListenableTask {
   public ArrayList futures;
   public final CompleterFuture delegate;
   public FutureCompleter completer;
   public final boolean failFast;
   public ArrayList values;
   public final AtomicInteger remaining;

   public CombinedListenableFuture(ArrayList futures, boolean failFast, DirectExecutor executor) {
      this.futures = futures;
      this.values = new ArrayList<>(futures.size());
      this.failFast = failFast;
      this.remaining = new AtomicInteger(futures.size());
      this.delegate = EnumEntriesFactory.futureOf(new ValueResult(this, (byte)22));
      this.addListener(new RunnableAction(this, (byte)10), DirectExecutor.getInstance());
      // With no inputs, the combined future completes at once with an empty list. This line reads
      // completer, so completer must already be assigned when futureOf returns.
      if (this.futures.isEmpty()) {
         this.completer.set(new ArrayList<>(this.values));
         return;
      }

      int index = 0;
      // values gets one slot per input at the same index as in futures, e.g. three inputs give
      // [null, null, null].
      for (int i = 0; i < this.futures.size(); i++) {
         this.values.add(null);
      }

      ArrayList list = this.futures;
      for (; index < list.size(); index++) {
         ListenableTask future = (ListenableTask)list.get(index);
         // Each listener knows its input's index and runs on the caller's executor, not on the
         // direct executor used for the delegate listener.
         future.addListener(new FutureItemListener(this, index, future), executor);
      }
   }

   @Override
   public final void addListener(Runnable runnable, Executor executor) {
      this.delegate.inner.addListener(runnable, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      ArrayList list = this.futures;
      // futures is a mutable field; when it is null, only the delegate is cancelled.
      if (list != null) {
         int size = list.size();
         int i = 0;
         while (i < size) {
            Object item = list.get(i);
            i++;
            ((ListenableTask)item).cancel(mayInterrupt);
         }
      }

      return this.delegate.cancel(mayInterrupt);
   }

   @Override
   public final Object get() {
      try {
         ArrayList list = this.futures;
         // Inputs are awaited in list order only while the combined future is not done. Errors and
         // interrupts are rethrown at once. Other input failures are ignored unless failFast is
         // set, in which case the first failure stops all waiting and the delegate's get decides
         // the outcome.
         if (list != null && !this.isDone()) {
            int size = list.size();
            int i = 0;
            outer:
            while (i < size) {
               Object item = list.get(i);
               i++;
               Future future = (ListenableTask)item;
               while (!future.isDone()) {
                  try {
                     future.get();
                  } catch (Error e) {
                     throw e;
                  } catch (InterruptedException e) {
                     throw e;
                  } catch (Throwable e) {
                     if (this.failFast) {
                        break outer;
                     }
                  }
               }
            }
         }

         return (List)this.delegate.inner.get();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.inner.isDone();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      // Unlike get(), this reads the delegate at once without waiting on the inputs first.
      return (List)this.delegate.inner.get(timeout, unit);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
