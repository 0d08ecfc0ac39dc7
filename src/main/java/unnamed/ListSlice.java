/*
 * Represents a window of an la3 source covering endIndex - startIndex elements from startIndex on.
 * a(count) shortens the window from its end and b(count) moves its start forward; both build new
 * slices over the same source rather than changing it. Iteration is handed to a bi1 built over
 * this slice.
 */
package unnamed;

import java.util.Iterator;

public final class ListSlice implements la3, g21 {
   public final la3 source;
   public final int startIndex;
   public final int endIndex;

   /**
    * Fields are set first, then three checks each throw IllegalArgumentException through
    * SwitchHelper; (src, 5, 3) passes both sign checks and fails the last with "...but was 3 < 5".
    * Equal indices pass and give an empty window.
    */
   public ListSlice(la3 source, int startIndex, int endIndex) {
      this.source = source;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      boolean valid;
      if (startIndex >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      StringBuilder message;
      if (!valid) {
         message = new StringBuilder("startIndex should be non-negative, but is ");
         message.append(startIndex);
         SwitchHelper.throwIllegalArgument(message.toString());
      }

      if (endIndex >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         message = new StringBuilder("endIndex should be non-negative, but is ");
         message.append(endIndex);
         SwitchHelper.throwIllegalArgument(message.toString());
      }

      if (endIndex >= startIndex) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         message = new StringBuilder("endIndex should be not less than startIndex, but was ");
         message.append(endIndex);
         message.append(" < ");
         message.append(startIndex);
         SwitchHelper.throwIllegalArgument(message.toString());
      }
   }

   @Override
   public final la3 a(int count) {
      // With start 2 and end 7 (length 5), a(3) gives 2..5 and a(5) or more returns this; a
      // negative count puts the new end below start, so the constructor throws.
      if (count >= this.endIndex - this.startIndex) {
         return this;
      } else {
         return new ListSlice(this.source, this.startIndex, this.startIndex + count);
      }
   }

   @Override
   public final la3 b(int count) {
      // With 2..7, b(3) gives 5..7, while any count of 5 or more returns q51.a instead of a new
      // slice.
      if (count >= this.endIndex - this.startIndex) {
         return q51.a;
      } else {
         return new ListSlice(this.source, this.startIndex + count, this.endIndex);
      }
   }

   @Override
   public final Iterator iterator() {
      return new bi1(this);
   }
}
