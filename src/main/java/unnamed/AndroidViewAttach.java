/*
 * Runs one of three callbacks, picked by lambdaIndex. Index 0 records the holder and layout node
 * in both maps of a t6 owner's views handler and makes the wrapped view a child of the holder.
 * Index 1 only calls xs1.B. Any other index also records the holder's screen position and size,
 * and re-sends insets when either changed.
 */
package unnamed;

import android.view.WindowInsets;

/** Callbacks that attach an Android view holder to its layout node and keep it positioned. */
public final class AndroidViewAttach extends nv1 implements cg1 {

    /**
     * Selects the branch in i; 0 and 1 have their own cases, and every other value reaches the
     * default case.
     */
    public final byte lambdaIndex;

    public final m24 holder;
    public final iw1 layoutNode;

    public AndroidViewAttach(
            m24 holder,
            iw1 layoutNode,
            byte lambdaIndex
    ){
        super(1);
        this.lambdaIndex = lambdaIndex;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object i(Object o) {
        xy3 unit = xy3.a;
        iw1 layoutNode = this.layoutNode;
        m24 holder = this.holder;
        switch (this.lambdaIndex) {
            case 0: {
                ok2 owner = (ok2) o;
                t6 androidOwner = owner instanceof t6 ? (t6) owner : null;
                if (androidOwner != null) {
                    androidOwner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    androidOwner.getAndroidViewsHandler$ui().addView(holder);
                    androidOwner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    holder.setImportantForAccessibility(1);
                    g24.o(holder, new h6(androidOwner, layoutNode, androidOwner));
                }
                // Adds the wrapped view only when the holder is not already its parent, so running
                // this callback again does not add it a second time.
                if (holder.getView().getParent() != holder) {
                    holder.addView(holder.getView());
                }
                return unit;
            }

            case 1:
                xs1.B(holder, layoutNode);
                return unit;

            default: {
                sv1 coordinates = (sv1) o;
                xs1.B(holder, layoutNode);
                ((t6) holder.M).w0 = true;
                // Saves the old x and y before getLocationOnScreen overwrites the same array in
                // place; e.g. (0, 100) becoming (0, 160) counts as a move.
                int[] location = holder.c0;
                int previousX = location[0];
                int previousY = location[1];
                holder.getView().getLocationOnScreen(location);
                long previousSize = holder.d0;
                long size = holder.d0 = coordinates.J();
                w54 insets = holder.e0;
                // Re-dispatch the insets when the view moved or changed size
                if (insets != null && (previousX != location[0] || previousY != location[1] || !ks1.a(previousSize, size))) {
                    WindowInsets windowInsets = holder.k(insets).f();
                    if (windowInsets != null) {
                        holder.getView().dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
        }
    }
}
