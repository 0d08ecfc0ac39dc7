/*
 * Base for widgets that hold children; collectChildren puts the live children into a chain, then
 * runs WidgetGrouping.findDependents for each child.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ConstraintContainer extends LayoutWidget {

    /**
     * Only slots below childCount are live; the array starts with room for four.
     */
    public LayoutWidget[] children = new LayoutWidget[4];

    public int childCount = 0;

    public void onReset() {}

    public final void collectChildren(int orientation, WidgetChain chain, ArrayList list) {
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            ArrayList list2 = chain.widgets;
            // A child already in the chain is skipped, so none is added twice.
            if (list2.contains(child) == false) {
                list2.add(child);
            }
        }
        for (int i2 = 0; i2 < this.childCount; i2++) {
            WidgetGrouping.findDependents(this.children[i2], orientation, list, chain);
        }
    }
}
