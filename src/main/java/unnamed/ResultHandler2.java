/*
 * Handles the outcome of a repository load for a StateHolder2. A failure goes to the shared
 * ResultBuffer's fail. A success is stored, then wrapped in a RenderNode2 built from the buffer's
 * config and flags plus a helper chosen by whether the SDK is 34 or higher. Finally the buffer's
 * pending entries are drained and posted to its handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultHandler2 extends PassportComposeUtils {
   public final StateHolder2 state;

   public ResultHandler2(StateHolder2 state) {
      this.state = state;
   }

   @Override
   public final void handleFailure(Throwable error) {
      this.state.source.fail(error);
   }

   @Override
   public final void handleResult(LoadedRepo result) {
      StateHolder2 holder = this.state;
      holder.secondary = result;
      ResultBuffer source = holder.source;
      holder.primary = new RenderNode2(holder.secondary, source.config, source.flags, Build.VERSION.SDK_INT >= 34 ? Api34Support.create() : AppScreens.createLegacy());
      ResultBuffer buffer = this.state.source;
      ArrayList pending = new ArrayList();
      ((ReadWriteLock)buffer.lock).writeLock().lock();

      // Generation is set and the pending entries are moved into a local list while the write lock
      // is held, so the posted ResultDispatch gets a snapshot and the buffer's list starts empty.
      try {
         buffer.generation = 1;
         pending.addAll(buffer.pending);
         buffer.pending.clear();
      } finally {
         ((ReadWriteLock)buffer.lock).writeLock().unlock();
      }

      buffer.handler.post(new ResultDispatch(pending, buffer.generation, null));
   }
}
