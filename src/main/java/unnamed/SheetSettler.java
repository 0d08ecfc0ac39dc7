/*
 * Posts a settle runnable to a sheet's view so the sheet moves toward a requested state, merging
 * repeated requests into one post. The constructors fix mode, target and runnable together. Mode 0
 * pairs a BottomSheetBehavior with an EasingSettle, mode 2 pairs a SideSheetBehavior with a
 * SideEasingSettle, and mode 1 stores a GestureDetector and a listener. targetState holds the
 * latest request.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettler {
    /**
     * Set once the runnable is posted; while it stays true, postSettle only updates targetState
     * and posts nothing more.
     */
    public boolean isPosted;
    public final byte mode;
    public final Object settleRunnable;
    public int targetState;
    public final Object target;

    public SheetSettler(Context context, SheetListener listener) {
        mode = 1;
        settleRunnable = listener;
        targetState = 0;
        // The detector gets a GestureListener that wraps this object.
        target = new GestureDetector(context, new GestureListener(this));
    }

    public void postSettle(int state) {
        switch (mode) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                Reference viewRef = bottomSheetBehavior.viewRef;
                // Without a live view nothing is recorded or posted, so the request is dropped.
                if (viewRef != null && viewRef.get() != null) {
                    targetState = state;
                    if (!isPosted) {
                        ((View) bottomSheetBehavior.viewRef.get()).postOnAnimation((EasingSettle) settleRunnable);
                        isPosted = true;
                    }
                }
                return;
            }
            // Any mode other than 0 treats target as a SideSheetBehavior and settleRunnable as a
            // SideEasingSettle.
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                Reference viewRef = sideSheetBehavior.viewRef;
                if (viewRef != null && viewRef.get() != null) {
                    targetState = state;
                    if (!isPosted) {
                        ((View) sideSheetBehavior.viewRef.get()).postOnAnimation((SideEasingSettle) settleRunnable);
                        isPosted = true;
                    }
                }
                return;
            }
        }
    }

    public SheetSettler(BottomSheetBehavior behavior) {
        mode = 0;
        target = behavior;
        settleRunnable = new EasingSettle(this, (byte) 2);
    }

    public SheetSettler(SideSheetBehavior behavior) {
        mode = 2;
        target = behavior;
        settleRunnable = new SideEasingSettle(this, (byte) 5);
    }
}
