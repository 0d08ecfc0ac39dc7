/*
 * Sequence over source that skips the first count items, iterated through SkippingIterator. drop
 * and window fold their counts into a single wrapper over source instead of nesting.
 */
package unnamed;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.TakeSequence;

import java.util.Iterator;

public final class TakeList implements ItemSequence, DropTakeSequence {
   public final ItemSequence source;
   public final int count;

   public TakeList(ItemSequence list, int n) {
      list.getClass();
      this.source = list;
      this.count = n;
      if (n < 0) {
         // Negative counts are rejected, e.g. a count of -1 fails with the count in the message.
         ThrowHelper.throwIllegalArgumentWithIndex(n, "count must be non-negative, but was ");
         throw null;
      }
   }

   @Override
   public final ItemSequence window(int n) {
      int skipped = this.count;
      // For example, count 2 and window(3) give ListSlice(source, 2, 5).
      int end = skipped + n;
      // Overflow: fall back to taking from this sequence
      if (end < 0) {
         return new TakeSequence(this, n);
      }
      return new ListSlice(this.source, skipped, end);
   }

   @Override
   public final ItemSequence drop(int n) {
      // Counts add, e.g. count 2 then drop(3) gives one TakeList over source skipping 5.
      int total = this.count + n;
      // Overflow: drop again from this sequence
      if (total < 0) {
         return new TakeList(this, n);
      }
      return new TakeList(this.source, total);
   }

   @Override
   public final Iterator iterator() {
      return new SkippingIterator(this);
   }
}
