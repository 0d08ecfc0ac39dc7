/*
 * Groups LayoutWidgets into a chain with an orientation and a start id, and lets a chain merge
 * into another, measure itself through a LayoutSystem, and print itself. cleanup merges this chain
 * into any chain in the given list whose start equals groupId, and removes this chain from the
 * list when it has no widgets. measureChain lays out the widgets' parent and each widget, then
 * solves the system. It records each widget's anchor values in measures and returns the chain's
 * extent in one direction.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WidgetChain {
   public static int sCounter;
   public ArrayList widgets;
   public int start;
   /**
    * 0 means horizontal, 1 vertical and 2 both, matching the labels toString prints.
    */
   public int orientation;
   public ArrayList measures;
   /**
    * -1 means this chain has not been merged; transferTo sets it to the target's start.
    */
   public int groupId;

   public final void cleanup(ArrayList groups) {
      int size = this.widgets.size();
      // The size is taken before merging, and transferTo leaves this chain's list intact, so a
      // non-empty chain stays in groups.
      if (this.groupId != -1 && size > 0) {
         for (int i = 0; i < groups.size(); ++i) {
            WidgetChain other = (WidgetChain)groups.get(i);
            if (this.groupId == other.start) {
               this.transferTo(this.orientation, other);
            }
         }
      }

      if (size == 0) {
         groups.remove(this);
      }
   }

   public final int measureChain(LayoutSystem system, int direction) {
      ArrayList widgets = this.widgets;
      int size = widgets.size();
      int index = 0;
      if (size == 0) {
         return 0;
      } else {
         // The first widget's parent is used as the container for the whole chain.
         ChainEdge container = ((LayoutWidget)widgets.get(0)).parent;
         system.reset();
         container.layout(system, false);

         for(int i = 0; i < widgets.size(); ++i) {
            ((LayoutWidget)widgets.get(i)).layout(system, false);
         }

         // The chain solve runs only when the container has a positive dimension in the requested
         // direction, where 0 means horizontal and 1 vertical.
         if (direction == 0 && container.horizontalDimension > 0) {
            AcModelParser.solveChain(container, system, widgets, 0);
         }

         if (direction == 1 && container.verticalDimension > 0) {
            AcModelParser.solveChain(container, system, widgets, 1);
         }

         // A failed solve is printed, and measuring continues with whatever values the system
         // holds.
         try {
            system.solve();
         } catch (Exception e) {
            e.printStackTrace();
         }

         this.measures = new ArrayList();

         for(; index < widgets.size(); ++index) {
            LayoutWidget widget = (LayoutWidget)widgets.get(index);
            AnchorSnapshot snapshot = new AnchorSnapshot((byte)14);
            snapshot.widgetRef = new WeakReference<>(widget);
            snapshot.left = LayoutSystem.getVariable(widget.left);
            snapshot.top = LayoutSystem.getVariable(widget.top);
            snapshot.right = LayoutSystem.getVariable(widget.right);
            snapshot.bottom = LayoutSystem.getVariable(widget.bottom);
            snapshot.baseline = LayoutSystem.getVariable(widget.baseline);
            this.measures.add(snapshot);
         }

         int low;
         int high;
         // The extent is the container's far edge minus its near edge; for example, left 10 and
         // right 250 give 240. The system is reset after the values are read.
         if (direction == 0) {
            low = LayoutSystem.getVariable(container.left);
            high = LayoutSystem.getVariable(container.right);
            system.reset();
         } else {
            low = LayoutSystem.getVariable(container.top);
            high = LayoutSystem.getVariable(container.bottom);
            system.reset();
         }

         return high - low;
      }
   }

   public final void transferTo(int direction, WidgetChain target) {
      int targetStart = target.start;
      ArrayList widgets = this.widgets;
      int size = widgets.size();

      for(int index = 0; index < size; ++index) {
         LayoutWidget widget = (LayoutWidget)widgets.get(index);
         ArrayList targetWidgets = target.widgets;
         // A widget already in the target isn't added twice, but its group id is still set.
         if (!targetWidgets.contains(widget)) {
            targetWidgets.add(widget);
         }

         if (direction == 0) {
            widget.horizontalGroup = targetStart;
         } else {
            widget.verticalGroup = targetStart;
         }
      }

      this.groupId = targetStart;
   }

   @Override
   public final String toString() {
      int orientation = this.orientation;
      String label;
      if (orientation == 0) {
         label = "Horizontal";
      } else if (orientation == 1) {
         label = "Vertical";
      } else if (orientation == 2) {
         label = "Both";
      } else {
         label = "Unknown";
      }

      StringBuilder builder = new StringBuilder(label);
      builder.append(" [");
      String text = SharedHelpers.appendWithSuffix(builder, this.start, "] <");
      ArrayList widgets = this.widgets;
      int size = widgets.size();
      int index = 0;

      while (index < size) {
         Object item = widgets.get(index);
         index++;
         LayoutWidget widget = (LayoutWidget)item;
         text = new StringBuilder(text).append(" ").append(widget.debugName).toString();
      }

      return text.concat(" >");
   }
}
