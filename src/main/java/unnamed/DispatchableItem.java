/*
 * Base for items registered with a Dispatcher2; removing the queue's active item runs the next
 * task and returns the queue to idle.
 */
package unnamed;

public abstract class DispatchableItem {
   public Dispatcher2 dispatcher;
   public boolean added = false;

   /**
    * Fails through throwIllegalState when no dispatcher was assigned; otherwise added ends false,
    * though the dispatcher field is kept.
    */
   public final void remove() {
      Dispatcher2 dispatcher = this.dispatcher;
      if (dispatcher != null) {
         if (!this.added) {
            dispatcher.notifyStarted(this, null);
         }

         DispatchQueue queue = (DispatchQueue)dispatcher.queue;
         MultiTypeHandler handler = (MultiTypeHandler)dispatcher.target;
         if (this.equals(queue.activeItem) && -1 == queue.activeIndex) {
            QueuedTask task = queue.pending;
            if (task == null) {
               task = queue.takeTask(-1);
            }

            // Queue fields are cleared before the task or fallback runnable runs, so whatever runs
            // sees no active item.
            queue.pending = null;
            queue.activeIndex = 0;
            queue.activeItem = null;
            if (task == null) {
               ((RunnableHolder)handler.target).runnable.run();
            } else {
               task.execute();
            }

            queue.stateHolder.setState(null, DispatchState.IDLE);
         }

         this.added = false;
      } else {
         SwitchHelper.throwIllegalState("This input is not added to any dispatcher.");
      }
   }

   public void onAddedChanged(boolean added) {
   }
}
