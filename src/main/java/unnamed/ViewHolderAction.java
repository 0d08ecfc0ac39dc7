/*
 * One Function1 with three behaviors chosen by kind. Kind 0 detaches a view holder from its
 * owner's Android views handler and clears its children. Kind 1 stores a callback in f0. Any other
 * kind routes a MotionEvent to the holder and returns whether it was handled.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewHolderAction extends nv1 implements Function1 {
    public final byte kind;
    public final m24 androidView;

    public ViewHolderAction(m24 androidViewHolder, byte kind) {
        super(1);
        this.kind = kind;
        this.androidView = androidViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        m24 androidViewHolder = this.androidView;
        switch (kind) {
            case 0:
                {
                    ok2 owner = (ok2) obj;
                    t6 composeView;
                    // Owners of other types skip the handler cleanup, but the children are still
                    // removed below.
                    if (owner instanceof t6) {
                        composeView = (t6) owner;
                    } else {
                        composeView = null;
                    }
                    if (composeView != null) {
                        composeView.getAndroidViewsHandler$ui().removeViewInLayout(androidViewHolder);
                        HashMap<iw1, hc> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                        // The node removed from the holder-to-node map becomes the key removed
                        // from the node-to-holder map, so both directions drop the holder.
                        Object layoutNode = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(androidViewHolder);
                        zx3.j(layoutNodeToHolder).remove(layoutNode);
                        // 0 resets importantForAccessibility to automatic.
                        androidViewHolder.setImportantForAccessibility(0);
                    }
                    androidViewHolder.removeAllViewsInLayout();
                    return unit;
                }
            case 1:
                androidViewHolder.f0 = (Function1) obj;
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                int actionMasked = motionEvent.getActionMasked();
                // Actions 0 to 6 (down, up, move, cancel, outside, pointer down and pointer up)
                // are touch events and go to dispatchTouchEvent. Others, such as hover or scroll,
                // go to dispatchGenericMotionEvent.
                if (actionMasked != 0 && actionMasked != 1 && actionMasked != 2 && actionMasked != 3 && actionMasked != 4 && actionMasked != 5 && actionMasked != 6) {
                    return Boolean.valueOf(androidViewHolder.dispatchGenericMotionEvent(motionEvent));
                }
                return Boolean.valueOf(androidViewHolder.dispatchTouchEvent(motionEvent));
        }
    }
}
