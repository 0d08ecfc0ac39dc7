/*
 * Moves a group within a gap-buffered slot table. Groups take five ints each, where word 3 is the
 * group's size and word 4 its data anchor; their data live in a separate slots array. The move
 * copies the target group and its slots in front of the current group, rebases the copy's data
 * anchors and anchors, then deletes the original. DEFAULT_INSTANCE is built with one int argument,
 * read in execute as the offset.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends SlotOperation {
   public static final GroupMover DEFAULT_INSTANCE = new GroupMover(1, 0, 2);

   // Moves the group found offset siblings after the current group in front of it
   public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberTracker tracker, ChangeList changes) {
      // An offset of 0 leaves the table unchanged; a negative offset, or any call while slots are
      // being inserted, raises.
      int offset = args.getInt(0);
      if (slots.insertCount != 0) {
         RuntimeChecks.raise("Cannot move a group while inserting");
      }
      if (offset < 0) {
         RuntimeChecks.raise("Parameter offset is out of bounds");
      }
      if (offset != 0) {
         int currentGroup = slots.currentGroup;
         int parent = slots.parent;
         int currentGroupEnd = slots.currentGroupEnd;
         int group = currentGroup;
         int[] groups;
         while (true) {
            groups = slots.groups;
            if (offset <= 0) {
               break;
            }
            group += groups[slots.groupIndexToAddress(group) * 5 + 3];
            if (group > currentGroupEnd) {
               RuntimeChecks.raise("Parameter offset is out of bounds");
            }
            offset--;
         }
         int groupSize = groups[slots.groupIndexToAddress(group) * 5 + 3];
         int currentDataStart = slots.dataIndex(slots.groups, slots.groupIndexToAddress(slots.currentGroup));
         int dataStart = slots.dataIndex(slots.groups, slots.groupIndexToAddress(group));
         int[] oldGroups = slots.groups;
         int groupEnd = group + groupSize;
         int dataEnd = slots.dataIndex(oldGroups, slots.groupIndexToAddress(groupEnd));
         int dataSize = dataEnd - dataStart;
         // Opens room for the group's data and records at the current group. Everything at or
         // after that point shifts by groupSize, so the target's records now start at groupEnd and
         // its data at dataStart + dataSize; these are the sources for the copies below.
         slots.insertSlots(dataSize, Math.max(slots.currentGroup - 1, 0));
         slots.insertGroups(groupSize);
         int[] newGroups = slots.groups;
         int sourceAddress = slots.groupIndexToAddress(groupEnd) * 5;
         ArrayOps.copyRange(slots.groupIndexToAddress(currentGroup) * 5, sourceAddress, groupSize * 5 + sourceAddress, newGroups, newGroups);
         if (dataSize > 0) {
            Object[] slotArray = slots.slots;
            int sourceData = slots.dataIndexToDataAddress(dataStart + dataSize);
            System.arraycopy(slotArray, sourceData, slotArray, currentDataStart, slots.dataIndexToDataAddress(dataEnd + dataSize) - sourceData);
         }
         int movedDataStart = dataStart + dataSize;
         int dataMove = movedDataStart - currentDataStart;
         int gapStart = slots.slotsGapStart;
         int gapLen = slots.slotsGapLen;
         int capacity = slots.slots.length;
         int gapOwner = slots.slotsGapOwner;
         int movedEnd = currentGroup + groupSize;
         // Rebase the data anchors of the moved groups
         for (int index = currentGroup; index < movedEnd; index++) {
            int address = slots.groupIndexToAddress(index);
            // Each copied group's data index still reflects the old location, so it is shifted
            // back by dataMove and encoded again as an anchor against the slot gap.
            newGroups[address * 5 + 4] = SlotWriter.dataIndexToDataAnchor(SlotWriter.dataIndexToDataAnchor(slots.dataIndex(newGroups, address) - dataMove, gapOwner < address ? 0 : gapStart, gapLen, capacity), slots.slotsGapStart, slots.slotsGapLen, slots.slots.length);
         }
         int anchorsEnd = groupEnd + groupSize;
         int size = slots.getSize();
         // Anchors into the shifted original, indices groupEnd up to groupEnd + groupSize, are
         // pulled out of the sorted anchor list so they can follow the copy.
         int searchIndex = AnchorSearch.locate(slots.anchors, groupEnd, size);
         ArrayList list = new ArrayList<>();
         if (searchIndex >= 0) {
            while (searchIndex < slots.anchors.size()) {
               Anchor anchor = (Anchor) slots.anchors.get(searchIndex);
               int location = slots.anchorIndex(anchor);
               if (location < groupEnd || location >= anchorsEnd) {
                  break;
               }
               list.add(anchor);
               slots.anchors.remove(searchIndex);
            }
         }
         int moveDelta = currentGroup - groupEnd;
         int movedCount = list.size();
         // Reinsert the anchors of the moved groups at their new positions
         for (int i = 0; i < movedCount; i++) {
            Anchor anchor = (Anchor) list.get(i);
            int newLocation = slots.anchorIndex(anchor) + moveDelta;
            if (newLocation >= slots.groupGapStart) {
               // Locations at or past the group gap are stored as a negative distance from the
               // end. For size 100 and newLocation 60, with the gap starting at or before 60, that
               // is -40.
               anchor.location = -(size - newLocation);
            } else {
               anchor.location = newLocation;
            }
            int insertAt = AnchorSearch.locate(slots.anchors, newLocation, size);
            slots.anchors.add(insertAt, anchor);
         }
         // The original's anchors were already moved, so a true result from removing the old
         // groups raises.
         if (slots.removeGroups(groupEnd, groupSize)) {
            RuntimeChecks.raise("Unexpectedly removed anchors");
         }
         slots.updateParentAnchors(parent, slots.currentGroupEnd, currentGroup);
         if (dataSize > 0) {
            groupEnd--;
            // Drops the original group's slots, which begin at movedDataStart after the earlier
            // insertion.
            slots.removeSlots(movedDataStart, dataSize, groupEnd);
         }
         return;
      }
   }

   public GroupMover(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
