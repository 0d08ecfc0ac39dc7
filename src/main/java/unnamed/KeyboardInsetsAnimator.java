/*
 * Keeps a view visually still while an IME insets animation runs, then lets it glide into place:
 * onPrepare records its screen Y, onStart offsets it back by the change, and onProgress shrinks
 * that offset toward 0.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class KeyboardInsetsAnimator extends InsetsAnimationCallback {
    private final int[] location;
    public int offsetY;
    public final View view;
    public int startY;

    public KeyboardInsetsAnimator(View view) {
        super(0);
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final void onEnd(final InsetsAnimationCompat insetsAnimationCompat) {
        // Clearing translation here leaves the view at its laid-out position even if the last
        // progress frame did not reach 0.
        this.view.setTranslationY(0.0F);
    }

    @Override
    public final void onPrepare(final InsetsAnimationCompat insetsAnimationCompat) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public final w54 onProgress(final w54 windowInsetsCompat, final List list2) {
        for (InsetsAnimationCompat animation : (List<InsetsAnimationCompat>) list2) {
            // 8 is the IME inset type
            if ((animation.impl.typeMask() & 8) != 0) {
                // Only the first animation carrying the IME bit drives the translation; any others
                // in the list are ignored.
                int offset = this.offsetY;
                float translation = MathUtil.lerp(animation.impl.fraction(), offset, 0);
                this.view.setTranslationY(translation);
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final InsetsBounds onStart(final InsetsAnimationCompat insetsAnimationCompat, final InsetsBounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int currentY = location[1];
        // Example: a view at Y 1200 before layout and 900 after gets offsetY 300, which draws it
        // where it was.
        view.setTranslationY(this.offsetY = this.startY - currentY);
        return bounds;
    }
}
