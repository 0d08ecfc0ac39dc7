/*
 * Holds one of two unrelated states, picked by kind. Kind 0 keeps a LinkedHashMap that setKey
 * clears, along with depth and current, when the key changes from a previous non-null value. Kind
 * 1 wraps a SlotPlacement and a bounding box, with a column array of columnCount plus two slots.
 * For kind 1, removeRedundant cleans a side column against that SlotPlacement, and toString prints
 * the grid.
 */
package unnamed;

import java.io.Serializable;
import java.util.Formatter;
import java.util.LinkedHashMap;

public final class FrameComputer {
   // 0: keyed cache, 1: column grid
   public final byte kind;
   public final Object owner;
   public int depth;
   public Object current;
   public Serializable data;

   public FrameComputer() {
      this.kind = 0;
      this.owner = new LinkedHashMap();
   }

   public FrameComputer(SlotPlacement state, BoundingBox window) {
      this.kind = (byte)1;
      this.owner = state;
      int spaces = state.columnCount;
      this.depth = spaces;
      this.current = window;
      // Slots 0 and depth + 1 flank the inner columns; columnCount 3 gives indices 0 to 4.
      this.data = new ResultColumn[spaces + 2];
   }

   // Drops entries whose row numbers break the expected row sequence
   public void removeRedundant(ResultColumn column) {
      if (column != null) {
         IndicatorColumn indicator = (IndicatorColumn)column;
         SlotPlacement state = (SlotPlacement)this.owner;
         SlotPlacement[] entries = (SlotPlacement[])indicator.codewords;

         // applyRowIndicator runs on every entry before removeIncorrect and the scan below read
         // their row numbers.
         for(SlotPlacement entry : entries) {
            if (entry != null) {
               entry.applyRowIndicator();
            }
         }

         indicator.removeIncorrect(entries, state);
         BoundingBox res = (BoundingBox)indicator.boundingBox;
         boolean isLeft = indicator.left;
         // The scan spans the indices between this side's top and bottom corners.
         PointFloat leftTile = isLeft ? res.topLeft : res.topRight;
         PointFloat rightTile = isLeft ? res.bottomLeft : res.bottomRight;
         int left = indicator.rowToIndex((int)leftTile.y);
         int right = indicator.rowToIndex((int)rightTile.y);
         // lastIndex is the last accepted row, lastCount the longest run of one row so far, and
         // currentCount the length of the current run.
         int lastIndex = -1;
         int lastCount = 1;

         for(int currentCount = 0; left < right; ++left) {
            SlotPlacement it = entries[left];
            if (it != null) {
               int curIndex = it.row;
               int delta = curIndex - lastIndex;
               if (delta == 0) {
                  ++currentCount;
               } else {
                  if (delta != 1) {
                     // A jump backwards, to a row at or past state.row, or larger than the current
                     // index drops the entry.
                     if (delta < 0 || curIndex >= state.row || delta > left) {
                        entries[left] = null;
                        continue;
                     }

                     // Long runs widen the gap: lastCount 4 turns delta 2 into 4.
                     if (lastCount > 2) {
                        delta *= lastCount - 2;
                     }

                     boolean keep = delta >= left;

                     // The entry is cleared when the gap reaches the index or any entry within the
                     // gap is filled; rows 0, 0, 1 at indices 5 to 7 then row 3 at index 8 give
                     // delta 2, and the filled entries[7] clears index 8.
                     for(int offset = 1; offset <= delta && !keep; ++offset) {
                        keep = entries[left - offset] != null;
                     }

                     if (keep) {
                        entries[left] = null;
                        continue;
                     }

                     lastIndex = it.row;
                  } else {
                     lastCount = Math.max(lastCount, currentCount);
                     lastIndex = it.row;
                  }

                  currentCount = 1;
               }
            }
         }

      }
   }

   public void setKey(String key) {
      // The first key is stored without clearing the map.
      String previous = (String)this.data;
      if (previous != null && !previous.equals(key)) {
         ((LinkedHashMap)this.owner).clear();
         this.depth = 0;
         this.current = null;
      }

      this.data = key;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1: {
            int depth = this.depth;
            ResultColumn[] columns = (ResultColumn[])this.data;
            // The row count comes from the first column, or from the last when the first is empty.
            ResultColumn current = columns[0];
            if (current == null) {
               current = columns[depth + 1];
            }

            try (Formatter formatter = new Formatter()) {
               for(int row = 0; row < ((SlotPlacement[])current.codewords).length; ++row) {
                  formatter.format("CW %3d:", Integer.valueOf(row));

                  for(int col = 0; col < depth + 2; ++col) {
                     ResultColumn next = columns[col];
                     if (next == null) {
                        formatter.format("    |   ");
                     } else {
                        SlotPlacement entry = ((SlotPlacement[])next.codewords)[row];
                        if (entry == null) {
                           formatter.format("    |   ");
                        } else {
                           formatter.format(" %3d|%3d", Integer.valueOf(entry.row), Integer.valueOf(entry.value));
                        }
                     }
                  }

                  formatter.format("%n");
               }

               return formatter.toString();
            }
         }
         default:
            return super.toString();
      }
   }
}
